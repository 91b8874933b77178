/*
 * Fifteen static aliases over a single call: each passes its int index unchanged to
 * RmsNativeLibrary.lookupString and returns that string, with no checks, caching or fields in this
 * class. Because every body is the same, calls with one index through any of these methods make
 * the identical call, and results for out-of-range or negative indexes are whatever
 * RmsNativeLibrary.lookupString gives; any change to how strings are found has to be made there,
 * not here.
 */
package unnamed;

public class TextRefIota extends RmsNativeLibrary {
	public static String _ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String animationDone(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getDoneKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getPosterAnimationName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText53(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getTincturePourName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String text(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String textRef(int index) { return RmsNativeLibrary.lookupString(index); }
}
