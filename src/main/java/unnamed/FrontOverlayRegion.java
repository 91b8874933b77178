/*
 * Resolves a string by forwarding the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class FrontOverlayRegion extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
