/*
 * Forwards an index, unchanged, to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class _u6f4u6f8_u6fa_u6dau6f7u6edu6ccu6c2u6f7u6d0u6dbu6fbu6dcu6f5u6e4u6cdu6c6u6d5u6cbu6d9u6d2u6c6 extends RmsNativeLibrary {
	public static int ەۆۊ۴_۲_ہ(int index) { return RmsNativeLibrary.lookupInt(index); }
}
