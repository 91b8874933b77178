/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextLookup329 extends RmsNativeLibrary {
	public static String getText76(int index) { return RmsNativeLibrary.lookupString(index); }
}
