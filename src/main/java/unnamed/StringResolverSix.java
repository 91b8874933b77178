/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringResolverSix extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
