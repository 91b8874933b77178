/*
 * Hands the index straight to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class FourthStringLookup extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
