/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringRepository extends RmsNativeLibrary {
	public static String getHitHoleLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
