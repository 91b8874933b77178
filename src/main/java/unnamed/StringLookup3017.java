/*
 * Static getString returns RmsNativeLibrary.lookupString's result for the index it receives,
 * unchanged.
 */
package unnamed;

public class StringLookup3017 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
