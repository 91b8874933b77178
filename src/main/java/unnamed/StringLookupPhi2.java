/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class StringLookupPhi2 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
