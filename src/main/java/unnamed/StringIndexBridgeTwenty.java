/*
 * Static getIndexRegionName forwards its index to RmsNativeLibrary.lookupString and returns the
 * result.
 */
package unnamed;

public class StringIndexBridgeTwenty extends RmsNativeLibrary {
	public static String getIndexRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
