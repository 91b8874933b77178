/*
 * getBeethovenRegionName forwards its index unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class BeethovenRegionStrings extends RmsNativeLibrary {
	public static String getBeethovenRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
