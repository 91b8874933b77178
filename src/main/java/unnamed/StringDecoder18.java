/*
 * Static getRegionName passes its index to RmsNativeLibrary.lookupString and returns that string
 * directly.
 */
package unnamed;

public class StringDecoder18 extends RmsNativeLibrary {
	public static String getRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
