/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup154 extends RmsNativeLibrary {
	public static String getFrontElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
