/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index, unchanged.
 */
package unnamed;

public class StringLookupPapa2 extends RmsNativeLibrary {
	public static String _۷ۀ۳ۖۿۻۜ۠ۃۿ(int index) { return RmsNativeLibrary.lookupString(index); }
}
