/*
 * Returns RmsNativeLibrary.lookupString's result for the given index, unchanged.
 */
package unnamed;

public class ColorLabels2 extends RmsNativeLibrary {
	public static String getTitle(int index) { return RmsNativeLibrary.lookupString(index); }
}
