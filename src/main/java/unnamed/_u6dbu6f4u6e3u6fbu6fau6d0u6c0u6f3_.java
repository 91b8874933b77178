/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class _u6dbu6f4u6e3u6fbu6fau6d0u6c0u6f3_ extends RmsNativeLibrary {
	public static String _ۨۡ۴ۈ۶ۊۊۛۢۮېەۑۤ(int index) { return RmsNativeLibrary.lookupString(index); }
}
