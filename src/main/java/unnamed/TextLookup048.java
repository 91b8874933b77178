/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup048 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
