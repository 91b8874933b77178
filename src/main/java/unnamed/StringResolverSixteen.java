/*
 * Hands the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringResolverSixteen extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
