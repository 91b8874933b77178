/*
 * Static decode hands the index straight to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringLookup18 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
