/*
 * Ten static accessors, each returning RmsNativeLibrary.lookupString for its index passed
 * unchanged. They share no state and do no checking, so choosing one name over another never
 * changes which call is made.
 */
package unnamed;

public class StringResolver212 extends RmsNativeLibrary {
	/**
	 * Out-of-range or negative indexes are handled, if at all, by RmsNativeLibrary.lookupString.
	 */
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String frontGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	/**
	 * Makes the same call as the other nine methods for a given index.
	 */
	public static String getHitDest(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getLayerName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
