/*
 * Passes the index to RmsNativeLibrary.lookupString and returns its string unchanged.
 */
package unnamed;

public class StringLookupBridge07 extends RmsNativeLibrary {
	public static String getWheelItemKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
