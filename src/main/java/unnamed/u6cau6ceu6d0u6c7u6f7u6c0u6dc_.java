/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6cau6ceu6d0u6c7u6f7u6c0u6dc_ extends RmsNativeLibrary {
	public static String ۍۥ۳ۡ_ۀ_ۋۀ۫ہۿۤۨہۯۮۍ(int index) { return RmsNativeLibrary.lookupString(index); }
}
