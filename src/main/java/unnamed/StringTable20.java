/*
 * Returns RmsNativeLibrary.lookupString's result for the index, adding nothing.
 */
package unnamed;

public class StringTable20 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
