/*
 * Three static methods, each returning RmsNativeLibrary.lookupString for its index unchanged.
 */
package unnamed;

public class StringLookupWrapper172 extends RmsNativeLibrary {
	/**
	 * Makes the same call as lookup and lookupText below.
	 */
	public static String getFadeStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
