/*
 * get, getLabel, getString and lookup share one body that forwards the index to
 * RmsNativeLibrary.lookupString, so for a given index they all return the same string.
 */
package unnamed;

public class LabelProvider292 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
