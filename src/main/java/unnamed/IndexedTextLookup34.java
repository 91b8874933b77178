/*
 * Resolves an index to text through a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedTextLookup34 extends RmsNativeLibrary {
	public static String getRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
