/*
 * Hands an index to RmsNativeLibrary.lookupString and returns that String directly.
 */
package unnamed;

public class IntStringLookup122 extends RmsNativeLibrary {
	public static String getPaintTableRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
