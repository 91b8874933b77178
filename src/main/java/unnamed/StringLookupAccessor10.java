/*
 * Hands the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookupAccessor10 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
