/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class TundraStringLookup extends RmsNativeLibrary {
	public static String getTundraRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
