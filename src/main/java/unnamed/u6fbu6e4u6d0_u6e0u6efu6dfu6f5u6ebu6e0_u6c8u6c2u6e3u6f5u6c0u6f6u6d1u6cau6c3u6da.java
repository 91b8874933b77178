/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6fbu6e4u6d0_u6e0u6efu6dfu6f5u6ebu6e0_u6c8u6c2u6e3u6f5u6c0u6f6u6d1u6cau6c3u6da extends RmsNativeLibrary {
	public static String _۶ۏ_۳ۃۅ(int index) { return RmsNativeLibrary.lookupString(index); }
}
