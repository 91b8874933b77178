/*
 * Returns the String from RmsNativeLibrary.lookupString for the given index.
 */
package unnamed;

public class IndexedTextLookup322 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
