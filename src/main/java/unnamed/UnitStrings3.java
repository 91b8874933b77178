/*
 * Offers eight static names for one operation on the string lookup of RmsNativeLibrary, which this
 * class extends. Every method hands its index unchanged to RmsNativeLibrary.lookupString and
 * returns that result, so a caller may use any of the names interchangeably.
 */
package unnamed;

public class UnitStrings3 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getArrivedKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getShelfSlideKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText54(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
