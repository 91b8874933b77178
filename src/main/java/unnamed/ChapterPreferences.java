/*
 * Both methods pass the index unchanged to RmsNativeLibrary.lookupString, so the same index gives
 * the same result from either one.
 */
package unnamed;

public class ChapterPreferences extends RmsNativeLibrary {
	public static String preferencesFile(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String preferencesName(int index) { return RmsNativeLibrary.lookupString(index); }
}
