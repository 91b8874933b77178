/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup2512 extends RmsNativeLibrary {
	public static String getText64(int index) { return RmsNativeLibrary.lookupString(index); }
}
