/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6 extends RmsNativeLibrary {
	public static String _ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(int index) { return RmsNativeLibrary.lookupString(index); }
}
