/*
 * Hands the index directly to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class GreenExitStageName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
