/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6e0u6e2u6c8u6dau6cdu6f5u6c3u6f7u6fcu6edu6e5u6cbu6fbu6f2_u6e8u6e6u6eb extends RmsNativeLibrary {
	public static String _۪۠_ۄۭۄۻ(int index) { return RmsNativeLibrary.lookupString(index); }
}
