// Stand-in for the AIR runtime's Java API (host program): the entry class of a native extension.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
