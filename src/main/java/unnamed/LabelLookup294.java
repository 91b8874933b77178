/*
 * Nine static methods, from decode to zoneTarget, share one body: each passes its index unchanged
 * to RmsNativeLibrary.lookupString and returns the result. None of them keeps state or alters
 * input or output, so for a given index all nine return the same string, and any one can replace
 * another without a change in behaviour.
 */
package unnamed;

public class LabelLookup294 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText20(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getZoneName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String zoneTarget(int index) { return RmsNativeLibrary.lookupString(index); }
}
