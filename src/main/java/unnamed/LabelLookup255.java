/*
 * decode, getText19, getZoneLabel, lookup and lookupText all call RmsNativeLibrary.lookupString
 * with the unmodified index, so for a given index all five return the same string; choosing one
 * over another changes nothing but the call site's name.
 */
package unnamed;

public class LabelLookup255 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText19(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getZoneLabel(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
