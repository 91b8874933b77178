/*
 * Forwards an index, unchanged, to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6d9u6fb_u6eeu6c6u6eau6fau6e2u6fcu6c3u6efu6d1u6d3u6edu6d0u6cfu6c4u6e2u6e6u6fa extends RmsNativeLibrary {
	public static String _۳ۜےہۢۉ_ۭۅ_ۋۇ(int index) { return RmsNativeLibrary.lookupString(index); }
}
