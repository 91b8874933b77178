/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class SubtitleLineElement extends RmsNativeLibrary {
	public static String lineElement(int index) { return RmsNativeLibrary.lookupString(index); }
}
