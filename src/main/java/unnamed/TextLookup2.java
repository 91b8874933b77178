/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextLookup2 extends RmsNativeLibrary {
	public static String getText30(int index) { return RmsNativeLibrary.lookupString(index); }
}
