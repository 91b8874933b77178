/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookupThirteen extends RmsNativeLibrary {
	public static String getText49(int index) { return RmsNativeLibrary.lookupString(index); }
}
