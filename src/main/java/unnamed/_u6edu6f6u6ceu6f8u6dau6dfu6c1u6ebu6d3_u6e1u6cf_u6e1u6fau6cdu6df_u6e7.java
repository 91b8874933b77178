/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6edu6f6u6ceu6f8u6dau6dfu6c1u6ebu6d3_u6e1u6cf_u6e1u6fau6cdu6df_u6e7 extends RmsNativeLibrary {
	public static String _۸۴ۗ۶ۍێۆ۪۪ۜ۷ۭۇ_ۊۿۅۓ۱(int index) { return RmsNativeLibrary.lookupString(index); }
}
