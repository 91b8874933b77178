/*
 * decode returns the RmsNativeLibrary.lookupString result for the same index.
 */
package unnamed;

public class BlueExitStageName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
