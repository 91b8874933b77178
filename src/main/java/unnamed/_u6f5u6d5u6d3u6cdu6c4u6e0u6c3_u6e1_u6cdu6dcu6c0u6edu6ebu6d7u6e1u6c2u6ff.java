/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6f5u6d5u6d3u6cdu6c4u6e0u6c3_u6e1_u6cdu6dcu6c0u6edu6ebu6d7u6e1u6c2u6ff extends RmsNativeLibrary {
	public static String _ۤۘۻۀۭۜ۰_ۘ(int index) { return RmsNativeLibrary.lookupString(index); }
}
