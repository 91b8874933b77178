/*
 * Passes the index to RmsNativeLibrary.lookupString and returns its string unchanged.
 */
package unnamed;

public class StringTableView12 extends RmsNativeLibrary {
	public static String getAnimation(int index) { return RmsNativeLibrary.lookupString(index); }
}
