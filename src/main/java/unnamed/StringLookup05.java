/*
 * Static decode delegates its index to RmsNativeLibrary.lookupString and returns that result
 * directly.
 */
package unnamed;

public class StringLookup05 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
