/*
 * Delegates the index unchanged to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class CodeLookup04 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
