/*
 * Three same-bodied methods each pass the index to RmsNativeLibrary.lookupString, so one index
 * makes the identical call.
 */
package unnamed;

public class StyleMessages extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getDaVinciName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
