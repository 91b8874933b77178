/*
 * Returns an int from RmsNativeLibrary.lookupInt, calling it statically without extending that
 * class.
 */
package unnamed;

public class StringSlot072 {
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
