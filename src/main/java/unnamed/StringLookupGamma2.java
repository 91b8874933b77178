/*
 * Delegates to RmsNativeLibrary.lookupString and returns the string for the index.
 */
package unnamed;

public class StringLookupGamma2 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
