/*
 * Static getRegionName delegates its index to RmsNativeLibrary.lookupString and returns that
 * value.
 */
package unnamed;

public class StringLookup223 extends RmsNativeLibrary {
	public static String getRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
