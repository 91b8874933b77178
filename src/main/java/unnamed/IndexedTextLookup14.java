/*
 * Fetches text for an index by calling RmsNativeLibrary.lookupString with it.
 */
package unnamed;

public class IndexedTextLookup14 extends RmsNativeLibrary {
	public static String getPortraitName(int index) { return RmsNativeLibrary.lookupString(index); }
}
