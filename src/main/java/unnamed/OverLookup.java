/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class OverLookup extends RmsNativeLibrary {
	public static String getOverRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
