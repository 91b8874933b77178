/*
 * Returns the string RmsNativeLibrary.lookupString produces for the caller's index.
 */
package unnamed;

public class StringLookupBridge02 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
