/*
 * Static decode hands its index unchanged to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class StringLookup12 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
