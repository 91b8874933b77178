/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f7u6f2u6d2u6e1u6c0_u6c3u6ffu6e6u6c0u6ef extends RmsNativeLibrary {
	public static String ۓ۳ۉۿ۰ۧۃۅۿ(int index) { return RmsNativeLibrary.lookupString(index); }
}
