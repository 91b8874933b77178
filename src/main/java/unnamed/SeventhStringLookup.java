/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class SeventhStringLookup extends RmsNativeLibrary {
	public static String getText34(int index) { return RmsNativeLibrary.lookupString(index); }
}
