/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f3u6f4u6e0u6dau6c8u6c7u6efu6cdu6e5u6d5 extends RmsNativeLibrary {
	public static String _۠ۍۮۼ_ۖ۲ۉ(int index) { return RmsNativeLibrary.lookupString(index); }
}
