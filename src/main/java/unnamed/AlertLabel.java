/*
 * regionTwo forwards its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class AlertLabel extends RmsNativeLibrary {
	public static String regionTwo(int index) { return RmsNativeLibrary.lookupString(index); }
}
