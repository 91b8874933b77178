/*
 * Static getKey passes its index straight to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup0515 extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
