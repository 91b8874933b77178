/*
 * getMagnetItemKey, getString and lookup share one body, each returning
 * RmsNativeLibrary.lookupString for the index unchanged.
 */
package unnamed;

public class TextLookup262 extends RmsNativeLibrary {
	public static String getMagnetItemKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
