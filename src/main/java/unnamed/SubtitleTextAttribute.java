/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class SubtitleTextAttribute extends RmsNativeLibrary {
	public static String textAttribute(int index) { return RmsNativeLibrary.lookupString(index); }
}
