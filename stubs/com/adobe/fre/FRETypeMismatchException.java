// Stand-in for the AIR runtime's Java API (host program).
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
    public FRETypeMismatchException(String message) {
        super(message);
    }
}
