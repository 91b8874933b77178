/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextLookupX extends RmsNativeLibrary {
	public static String getText45(int index) { return RmsNativeLibrary.lookupString(index); }
}
