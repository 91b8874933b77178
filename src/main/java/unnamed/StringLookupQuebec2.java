/*
 * Returns RmsNativeLibrary.lookupString's string for the caller's index, unchanged.
 */
package unnamed;

public class StringLookupQuebec2 extends RmsNativeLibrary {
	public static String _ۚ۶ۀ۹ی۵۬ێۆ_ۗۄۆ۫ۿ(int index) { return RmsNativeLibrary.lookupString(index); }
}
