/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6eau6ccu6ceu6e2_ extends RmsNativeLibrary {
	public static String _۰۫ۤۂ۷ۇ۸ۮ۬ۤہۃ_ۇ۴_۠ۦۗ۲(int index) { return RmsNativeLibrary.lookupString(index); }
}
