/*
 * Returns the string RmsNativeLibrary.lookupString yields for the unchanged index.
 */
package unnamed;

public class ConfigStringFetcher extends RmsNativeLibrary {
	public static String getCartRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
