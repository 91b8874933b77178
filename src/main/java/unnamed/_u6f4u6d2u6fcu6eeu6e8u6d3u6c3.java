/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f4u6d2u6fcu6eeu6e8u6d3u6c3 extends RmsNativeLibrary {
	public static String _ەۏۅۉۏۧ۲(int index) { return RmsNativeLibrary.lookupString(index); }
}
