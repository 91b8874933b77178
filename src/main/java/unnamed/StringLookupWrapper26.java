/*
 * Returns RmsNativeLibrary.lookupString's result for the index, adding nothing.
 */
package unnamed;

public class StringLookupWrapper26 extends RmsNativeLibrary {
	public static String getJestersName(int index) { return RmsNativeLibrary.lookupString(index); }
}
