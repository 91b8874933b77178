/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6e4u6e8u6c5u6c0u6cdu6fcu6fcu6cdu6d9u6dcu6c6_u6e4u6e4_u6edu6fb extends RmsNativeLibrary {
	public static String _ۙ_ۜۃۣۣۛ۵ۣ۲۸ۈۖۋۣ۟ۺۛ(int index) { return RmsNativeLibrary.lookupString(index); }
}
