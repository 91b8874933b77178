/*
 * Eleven static methods, despite their differing names, each pass the index unchanged to
 * RmsNativeLibrary.lookupString and return its string. None of them keeps state or transforms the
 * input or output, so calls can happen in any order. Any two of these methods give the same result
 * for the same index; for example, getGroupName(5) and lookupText(5) both return lookupString(5).
 * Renaming or removing one affects only its callers, not the others.
 */
package unnamed;

public class StringAccessor124 extends RmsNativeLibrary {
	public static String backGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getArmGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getMachineBackGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText16(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
