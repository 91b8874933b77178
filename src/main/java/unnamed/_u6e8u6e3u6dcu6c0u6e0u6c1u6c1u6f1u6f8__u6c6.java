/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6e8u6e3u6dcu6c0u6e0u6c1u6c1u6f1u6f8__u6c6 extends RmsNativeLibrary {
	public static String _۷۟ۦۖۯ_۷ۛۅ_ېۑۊۀ۪ۉ۳ێۉۄۑ_۸(int index) { return RmsNativeLibrary.lookupString(index); }
}
