/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6e3u6d0u6c8u6c9u6dcu6ecu6e3u6f9u6f3_u6dau6e8u6e6u6c6u6c0 extends RmsNativeLibrary {
	public static String _۴_۟۳ۘۖۙۼ۷_ۻې_ۙ۱ۊےۻۉە(int index) { return RmsNativeLibrary.lookupString(index); }
}
