/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringLookupTango extends RmsNativeLibrary {
	public static String getItemEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
