/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6c9u6f1u6d9u6fbu6e3u6e1_u6f3u6e3u6c4_u6ecu6d9u6ce_ extends RmsNativeLibrary {
	public static String ۼۓ_ۅ۫ۜۨۼۖۓۧۆ(int index) { return RmsNativeLibrary.lookupString(index); }
}
