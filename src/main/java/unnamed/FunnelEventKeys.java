/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class FunnelEventKeys extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
