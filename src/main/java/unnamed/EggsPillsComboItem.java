/*
 * Passes the index straight to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class EggsPillsComboItem extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
