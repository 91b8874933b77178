/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6d2u6e8u6c0u6e1u6cbu6d0u6c0u6d3u6c3u6f7u6c4 extends RmsNativeLibrary {
	public static String _۠۶ۖۑۚۺ۳۳۵۱ۮۢ۲(int index) { return RmsNativeLibrary.lookupString(index); }
}
