/*
 * Gives eight static entry points into the string lookup of RmsNativeLibrary, which this class
 * extends. Each passes its index unchanged to RmsNativeLibrary.lookupString and returns that
 * result, so the methods behave alike and differ only in name; a caller may use any of them.
 */
package unnamed;

public class TextSlot07 extends RmsNativeLibrary {
	public static String _ۤۘۻۀۭۜ۰_ۘ(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String slot(int index) { return RmsNativeLibrary.lookupString(index); }
}
