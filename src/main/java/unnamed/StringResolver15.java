/*
 * Hands the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringResolver15 extends RmsNativeLibrary {
	public static String regionThree(int index) { return RmsNativeLibrary.lookupString(index); }
}
