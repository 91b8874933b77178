/*
 * regionName forwards its index to RmsNativeLibrary.lookupString, returning the string.
 */
package unnamed;

public class BannerText extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
