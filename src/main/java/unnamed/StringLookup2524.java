/*
 * Static decode hands the index to RmsNativeLibrary.lookupString and returns what comes back.
 */
package unnamed;

public class StringLookup2524 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
