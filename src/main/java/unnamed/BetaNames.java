/*
 * decode hands the index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class BetaNames extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
