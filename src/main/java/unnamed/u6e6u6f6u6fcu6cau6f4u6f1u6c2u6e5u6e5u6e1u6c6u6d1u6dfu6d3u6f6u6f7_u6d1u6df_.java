/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class u6e6u6f6u6fcu6cau6f4u6f1u6c2u6e5u6e5u6e1u6c6u6d1u6dfu6d3u6f6u6f7_u6d1u6df_ extends RmsNativeLibrary {
	public static String ۂەۣۢۧۿۑ۫ۥ_ۓی(int index) { return RmsNativeLibrary.lookupString(index); }
}
