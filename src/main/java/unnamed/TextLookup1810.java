/*
 * decode, get and getString are three names for one body, each returning
 * RmsNativeLibrary.lookupString(index).
 */
package unnamed;

public class TextLookup1810 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
