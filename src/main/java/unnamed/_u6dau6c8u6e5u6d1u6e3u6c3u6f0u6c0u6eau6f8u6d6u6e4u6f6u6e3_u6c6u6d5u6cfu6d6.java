/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6dau6c8u6e5u6d1u6e3u6c3u6f0u6c0u6eau6f8u6d6u6e4u6f6u6e3_u6c6u6d5u6cfu6d6 extends RmsNativeLibrary {
	public static String _ۛېێ_ۀۦۀ۶ێۺ(int index) { return RmsNativeLibrary.lookupString(index); }
}
