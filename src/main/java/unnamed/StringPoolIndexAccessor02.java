/*
 * Returns an int from RmsNativeLibrary.lookupInt for the index, not a string.
 */
package unnamed;

public class StringPoolIndexAccessor02 extends RmsNativeLibrary {
	public static int code(int index) { return RmsNativeLibrary.lookupInt(index); }
}
