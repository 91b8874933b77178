/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6e7u6ecu6d7u6cau6cbu6cau6f7u6f6u6f4u6d9u6ed extends RmsNativeLibrary {
	public static String _۱ۏۺۿۿۊ۠ۀ۫ۚ_۵(int index) { return RmsNativeLibrary.lookupString(index); }
}
