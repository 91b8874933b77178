/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TentHideAnimation extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
