/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class PearlLabel extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
