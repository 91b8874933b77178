/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup02 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
