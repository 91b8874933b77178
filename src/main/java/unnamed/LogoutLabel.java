/*
 * robinName relays the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class LogoutLabel extends RmsNativeLibrary {
	public static String robinName(int index) { return RmsNativeLibrary.lookupString(index); }
}
