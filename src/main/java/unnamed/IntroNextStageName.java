/*
 * Fetches a String by index through a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntroNextStageName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
