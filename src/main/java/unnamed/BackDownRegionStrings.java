/*
 * getBackDownRegionName hands its index to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class BackDownRegionStrings extends RmsNativeLibrary {
	public static String getBackDownRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
