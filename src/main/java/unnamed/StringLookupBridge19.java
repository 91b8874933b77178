/*
 * Returns RmsNativeLibrary.lookupString's string for the index, with no checks here.
 */
package unnamed;

public class StringLookupBridge19 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
