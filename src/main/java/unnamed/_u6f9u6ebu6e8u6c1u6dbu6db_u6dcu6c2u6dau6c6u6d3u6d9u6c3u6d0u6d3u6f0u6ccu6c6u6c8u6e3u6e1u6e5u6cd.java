/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string, adding no
 * checks of its own.
 */
package unnamed;

public class _u6f9u6ebu6e8u6c1u6dbu6db_u6dcu6c2u6dau6c6u6d3u6d9u6c3u6d0u6d3u6f0u6ccu6c6u6c8u6e3u6e1u6e5u6cd extends RmsNativeLibrary {
	public static String ےۄی۷ۭۢۻۺ_ۭۋۑ۫ۊ۹ۿ۵۠ۨ_ۼہ(int index) { return RmsNativeLibrary.lookupString(index); }
}
