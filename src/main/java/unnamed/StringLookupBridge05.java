/*
 * Delegates each index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringLookupBridge05 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
