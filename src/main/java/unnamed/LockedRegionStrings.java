/*
 * getLockedRegionName returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class LockedRegionStrings extends RmsNativeLibrary {
	public static String getLockedRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
