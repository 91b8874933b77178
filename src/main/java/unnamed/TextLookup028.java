/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TextLookup028 extends RmsNativeLibrary {
	public static String getBackRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
