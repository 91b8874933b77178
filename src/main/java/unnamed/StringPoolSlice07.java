/*
 * Returns RmsNativeLibrary.lookupString's string for the index, unchanged.
 */
package unnamed;

public class StringPoolSlice07 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
