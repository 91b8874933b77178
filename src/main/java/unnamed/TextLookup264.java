/*
 * Eleven static one-line aliases, each passing its int index unchanged to
 * RmsNativeLibrary.lookupString and returning that string. None adds checks, caching or state, so
 * for any index every method makes the identical call, and behaviour on out-of-range or negative
 * indexes is whatever RmsNativeLibrary.lookupString does.
 */
package unnamed;

public class TextLookup264 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getKidActorName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getKidName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText05(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String kidName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
