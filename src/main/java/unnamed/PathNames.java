/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class PathNames extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
