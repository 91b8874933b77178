/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class SubtitleFromAttribute extends RmsNativeLibrary {
	public static String fromAttribute(int index) { return RmsNativeLibrary.lookupString(index); }
}
