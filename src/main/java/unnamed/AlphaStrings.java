/*
 * lookup returns RmsNativeLibrary.lookupString for the same index, with no change.
 */
package unnamed;

public class AlphaStrings extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
