/*
 * Both static methods, decodeString and lookup, pass their index unchanged to
 * RmsNativeLibrary.lookupString, so they return the same string for a given index.
 */
package unnamed;

public class StringDecoder6 extends RmsNativeLibrary {
	public static String decodeString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
