/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class _u6c6u6e3u6dau6d8u6ffu6c0u6dc extends RmsNativeLibrary {
	public static String _۰ێۤ_۪ۥۙۡۨۊۉ۬۟(int index) { return RmsNativeLibrary.lookupString(index); }
}
