/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringSlot173 extends RmsNativeLibrary {
	public static String getRegionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
