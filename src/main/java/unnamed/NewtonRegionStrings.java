/*
 * getNewtonRegionName returns the string RmsNativeLibrary.lookupString produces for the index.
 */
package unnamed;

public class NewtonRegionStrings extends RmsNativeLibrary {
	public static String getNewtonRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
