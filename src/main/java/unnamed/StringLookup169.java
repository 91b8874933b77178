/*
 * Static getName delegates its index to RmsNativeLibrary.lookupString and returns the result as
 * is.
 */
package unnamed;

public class StringLookup169 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
