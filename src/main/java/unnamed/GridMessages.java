/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class GridMessages extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
