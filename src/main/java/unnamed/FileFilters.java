/*
 * Returns RmsNativeLibrary.lookupString's result for the given index, unchanged.
 */
package unnamed;

public class FileFilters extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
