/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class FrontRegionNames extends RmsNativeLibrary {
	public static String getFrontElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
