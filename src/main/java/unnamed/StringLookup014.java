/*
 * Static decode hands its index to RmsNativeLibrary.lookupString and returns that string
 * unchanged.
 */
package unnamed;

public class StringLookup014 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
