/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class FifthStringLookup extends RmsNativeLibrary {
	public static String fingerName(int index) { return RmsNativeLibrary.lookupString(index); }
}
