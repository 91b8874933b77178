/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index.
 */
package unnamed;

public class StringResolverSeven extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
