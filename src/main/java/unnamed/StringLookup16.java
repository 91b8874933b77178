/*
 * Static decode hands its index to RmsNativeLibrary.lookupString and returns that string directly.
 */
package unnamed;

public class StringLookup16 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
