/*
 * Fetches the String for an index via RmsNativeLibrary.lookupString, with no checks.
 */
package unnamed;

public class IndexedLabel31 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
