/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class TextLookup1812 extends RmsNativeLibrary {
	public static String getMirrorTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
