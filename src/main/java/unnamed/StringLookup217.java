/*
 * Static decode hands its index to RmsNativeLibrary.lookupString and returns that result
 * unchanged.
 */
package unnamed;

public class StringLookup217 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
