/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class SewerLookup extends RmsNativeLibrary {
	public static String getSewerOpenName(int index) { return RmsNativeLibrary.lookupString(index); }
}
