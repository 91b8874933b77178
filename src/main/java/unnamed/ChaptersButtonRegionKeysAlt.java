/*
 * Returns RmsNativeLibrary.lookupString's result for the index, with no other logic.
 */
package unnamed;

public class ChaptersButtonRegionKeysAlt extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
