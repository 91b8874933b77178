/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringLookupTwentySeven extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
