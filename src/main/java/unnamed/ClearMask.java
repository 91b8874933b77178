/*
 * Returns the int from RmsNativeLibrary.lookupInt for the index, which is passed unchanged.
 */
package unnamed;

public class ClearMask extends RmsNativeLibrary {
	public static int clearMask(int index) { return RmsNativeLibrary.lookupInt(index); }
}
