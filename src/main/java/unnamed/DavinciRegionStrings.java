/*
 * Returns RmsNativeLibrary.lookupString's string for the index, with no other processing.
 */
package unnamed;

public class DavinciRegionStrings extends RmsNativeLibrary {
	public static String getDavinciRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
