/*
 * Hands its index unchanged to RmsNativeLibrary.lookupString and returns the text.
 */
package unnamed;

public class IndexedStringLookup202 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
