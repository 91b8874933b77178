/*
 * Hands the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookupBridge15 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
