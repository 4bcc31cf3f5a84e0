// Stand-in for the AIR runtime's Java API (host program).
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
