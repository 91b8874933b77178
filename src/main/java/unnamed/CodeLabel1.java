/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns the result unchanged.
 */
package unnamed;

public class CodeLabel1 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
