/*
 * Delegates the index as is to RmsNativeLibrary.lookupString and returns its output.
 */
package unnamed;

public class ColorNameMapper extends RmsNativeLibrary {
	public static String helpShowedKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
