/*
 * Passes the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringSlot194 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
