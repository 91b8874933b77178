/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringLookupDelta extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
