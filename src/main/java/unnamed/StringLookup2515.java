/*
 * Static decode passes its index to RmsNativeLibrary.lookupString and returns the result
 * unchanged.
 */
package unnamed;

public class StringLookup2515 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
