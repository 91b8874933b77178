/*
 * Resolves a string by forwarding the index to RmsNativeLibrary.lookupString as is.
 */
package unnamed;

public class CodeLookup06 extends RmsNativeLibrary {
	public static String getParallaxRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
