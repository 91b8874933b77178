/*
 * Static frontRegion returns the string RmsNativeLibrary.lookupString gives for the supplied
 * index.
 */
package unnamed;

public class StringLookup1621 extends RmsNativeLibrary {
	public static String frontRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
