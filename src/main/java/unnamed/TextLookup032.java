/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup032 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
