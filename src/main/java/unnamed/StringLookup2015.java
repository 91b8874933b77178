/*
 * Static getTinctureName passes its index to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup2015 extends RmsNativeLibrary {
	public static String getTinctureName(int index) { return RmsNativeLibrary.lookupString(index); }
}
