/*
 * Returns RmsNativeLibrary.lookupString's String for the index, with no extra logic.
 */
package unnamed;

public class IndexedTextLookup072 extends RmsNativeLibrary {
	public static String getSewerTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
