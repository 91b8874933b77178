/*
 * get, getEggsItemName, getEggsName, getString and lookup each pass the same index unchanged to
 * RmsNativeLibrary.lookupString, so all five return identical strings for one index and differ
 * only in name.
 */
package unnamed;

public class LabelProviderSampi extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getEggsItemName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getEggsName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
