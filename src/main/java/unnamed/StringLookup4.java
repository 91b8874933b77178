/*
 * Static message passes its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class StringLookup4 extends RmsNativeLibrary {
	public static String message(int index) { return RmsNativeLibrary.lookupString(index); }
}
