/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class SubtitleFileSuffix extends RmsNativeLibrary {
	public static String subtitleSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
