/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class ReviewMessages extends RmsNativeLibrary {
	public static String message(int index) { return RmsNativeLibrary.lookupString(index); }
}
