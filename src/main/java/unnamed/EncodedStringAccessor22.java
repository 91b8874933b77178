/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class EncodedStringAccessor22 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
