/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6dcu6cbu6e7u6dfu6d8u6cau6c2u6d5u6c5u6f7u6e3u6c2u6e2u6eeu6d0 extends RmsNativeLibrary {
	public static String _۰۴ۢۅێ۪_ہ(int index) { return RmsNativeLibrary.lookupString(index); }
}
