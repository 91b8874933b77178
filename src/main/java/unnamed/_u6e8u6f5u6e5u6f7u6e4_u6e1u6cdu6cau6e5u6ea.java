/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6e8u6f5u6e5u6f7u6e4_u6e1u6cdu6cau6e5u6ea extends RmsNativeLibrary {
	public static String _۱ی۰_ۦۇ۴ۣۏ_۵۱ۘہ۫ە۸ۈۘۨ(int index) { return RmsNativeLibrary.lookupString(index); }
}
