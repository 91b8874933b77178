/*
 * Static lookupText forwards its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class StringLookup2218 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
