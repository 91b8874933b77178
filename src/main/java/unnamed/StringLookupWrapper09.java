/*
 * Returns RmsNativeLibrary.lookupString's string for the index, with no checks.
 */
package unnamed;

public class StringLookupWrapper09 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
