/*
 * Delegates to RmsNativeLibrary.lookupString and returns the string for the index.
 */
package unnamed;

public class StringProvider29 extends RmsNativeLibrary {
	public static String doubleClickKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
