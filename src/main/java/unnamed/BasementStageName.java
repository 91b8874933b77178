/*
 * decode returns RmsNativeLibrary.lookupString for the same index, with no change.
 */
package unnamed;

public class BasementStageName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
