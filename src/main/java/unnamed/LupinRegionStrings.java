/*
 * getLupinRegionName forwards the index to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class LupinRegionStrings extends RmsNativeLibrary {
	public static String getLupinRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
