/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class ResourceStringSlot10 extends RmsNativeLibrary {
	public static String getPlantRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
