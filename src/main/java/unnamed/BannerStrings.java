/*
 * getName hands the index unchanged to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BannerStrings extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
