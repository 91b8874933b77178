/*
 * Returns RmsNativeLibrary.lookupString's string for the index, passed unchanged.
 */
package unnamed;

public class CodeLabel4 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
