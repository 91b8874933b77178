/*
 * Each of the three methods passes its index unchanged to RmsNativeLibrary.lookupString, so they
 * all agree for any index.
 */
package unnamed;

public class DescriptionTargetName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getDescriptionName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String kelvinName(int index) { return RmsNativeLibrary.lookupString(index); }
}
