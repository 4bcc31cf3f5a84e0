// Stand-in for the AIR runtime's Java API (host program): an ActionScript value.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    /**
     * This never throws, unlike AIR's newObject, which declares FREWrongThreadException for calls
     * made off the runtime's thread.
     */
    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException {
        return as(String.class);
    }

    public int getAsInt() throws FRETypeMismatchException {
        return as(Integer.class);
    }

    public boolean getAsBool() throws FRETypeMismatchException {
        return as(Boolean.class);
    }

    private <T> T as(Class<T> type) throws FRETypeMismatchException {
        if (!type.isInstance(value)) {
            throw new FRETypeMismatchException(value + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
