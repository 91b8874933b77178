/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class StatusLabel extends RmsNativeLibrary {
	public static String overRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
