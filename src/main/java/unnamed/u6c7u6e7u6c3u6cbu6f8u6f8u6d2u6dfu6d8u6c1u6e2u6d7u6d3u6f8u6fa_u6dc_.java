/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6c7u6e7u6c3u6cbu6f8u6f8u6d2u6dfu6d8u6c1u6e2u6d7u6d3u6f8u6fa_u6dc_ extends RmsNativeLibrary {
	public static String _ۼۖۍۡ۱ۀۊۦۤ۶(int index) { return RmsNativeLibrary.lookupString(index); }
}
