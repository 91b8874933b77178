/*
 * decode returns RmsNativeLibrary.lookupString for the index, nothing added or changed.
 */
package unnamed;

public class BetaStrings extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
