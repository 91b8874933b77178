/*
 * Returns the string RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class StringResolverTwentyThree extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
