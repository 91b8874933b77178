/*
 * Static dogItem passes its index straight to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup1411 extends RmsNativeLibrary {
	public static String dogItem(int index) { return RmsNativeLibrary.lookupString(index); }
}
