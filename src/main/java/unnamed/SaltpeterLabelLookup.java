/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class SaltpeterLabelLookup extends RmsNativeLibrary {
	public static String saltpeterName(int index) { return RmsNativeLibrary.lookupString(index); }
}
