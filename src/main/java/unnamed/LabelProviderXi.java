/*
 * getRegionName relays its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class LabelProviderXi extends RmsNativeLibrary {
	public static String getRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
