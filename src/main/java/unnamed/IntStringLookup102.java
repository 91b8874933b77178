/*
 * Fetches text by index via a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntStringLookup102 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
