/*
 * Forwards an index, unchanged, to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6ceu6f6u6dcu6c8_u6d9u6d2u6dbu6f5u6c5u6ffu6dcu6d1_u6d6u6cau6dfu6edu6ffu6cau6d0u6d7_ extends RmsNativeLibrary {
	public static String _۱ۧۀ۟ۺۆ_۳ۉۥۚ(int index) { return RmsNativeLibrary.lookupString(index); }
}
