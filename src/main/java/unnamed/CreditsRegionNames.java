/*
 * Resolves a string by passing the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class CreditsRegionNames extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
