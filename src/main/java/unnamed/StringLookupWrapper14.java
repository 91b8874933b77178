/*
 * Hands the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringLookupWrapper14 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
