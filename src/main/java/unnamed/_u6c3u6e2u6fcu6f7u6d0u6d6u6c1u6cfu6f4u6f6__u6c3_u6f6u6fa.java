/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6c3u6e2u6fcu6f7u6d0u6d6u6c1u6cfu6f4u6f6__u6c3_u6f6u6fa extends RmsNativeLibrary {
	public static String _۹ۋۮۖۀۗۧۄۚۋہ۪ۺۦ_(int index) { return RmsNativeLibrary.lookupString(index); }
}
