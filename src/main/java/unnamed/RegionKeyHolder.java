/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class RegionKeyHolder extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
