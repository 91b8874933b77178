/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringLookupWrapper05 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
