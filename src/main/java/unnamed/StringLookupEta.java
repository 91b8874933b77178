/*
 * Forwards the index to RmsNativeLibrary.lookupString, returning its string unchanged.
 */
package unnamed;

public class StringLookupEta extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
