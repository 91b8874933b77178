/*
 * Static getString forwards its index unchanged to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup426 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
