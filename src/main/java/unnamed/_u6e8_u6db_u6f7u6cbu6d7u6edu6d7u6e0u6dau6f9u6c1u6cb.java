/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb extends RmsNativeLibrary {
	public static String ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(int index) { return RmsNativeLibrary.lookupString(index); }
}
