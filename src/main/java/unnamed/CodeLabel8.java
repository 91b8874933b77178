/*
 * Delegates the index directly to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class CodeLabel8 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
