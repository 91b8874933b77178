/*
 * getOrderRegionName relays its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class LabelStringFetcher extends RmsNativeLibrary {
	public static String getOrderRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
