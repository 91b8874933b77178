/*
 * Exposes get, getAnimation and lookupText, three interchangeable names that each return
 * RmsNativeLibrary.lookupString for the same index.
 */
package unnamed;

public class IntStringLookup04 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getAnimation(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
