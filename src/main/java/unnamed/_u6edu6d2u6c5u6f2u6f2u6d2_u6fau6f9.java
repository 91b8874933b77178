/*
 * Forwards an index to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class _u6edu6d2u6c5u6f2u6f2u6d2_u6fau6f9 extends RmsNativeLibrary {
	public static int _۪۠ۂۜۧۆ۰_ۀۈۃۺ۳۪ۢ_ۋ۱ۙ۷(int index) { return RmsNativeLibrary.lookupInt(index); }
}
