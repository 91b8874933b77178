/*
 * Delegates index lookups directly to RmsNativeLibrary.lookupString and returns the text.
 */
package unnamed;

public class IndexedTextLookup24 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
