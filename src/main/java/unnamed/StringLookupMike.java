/*
 * Hands the index to RmsNativeLibrary.lookupString, returning its string as is.
 */
package unnamed;

public class StringLookupMike extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
