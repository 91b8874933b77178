/*
 * getBackUpRegionName returns RmsNativeLibrary.lookupString for the index, unchanged.
 */
package unnamed;

public class BackUpRegionStrings extends RmsNativeLibrary {
	public static String getBackUpRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
