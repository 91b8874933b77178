/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup342 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
