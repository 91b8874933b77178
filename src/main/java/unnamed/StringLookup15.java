/*
 * Static key forwards its index to RmsNativeLibrary.lookupString and returns the resulting string.
 */
package unnamed;

public class StringLookup15 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
