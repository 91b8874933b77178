/*
 * Returns RmsNativeLibrary.lookupString's string for the index, with no checks.
 */
package unnamed;

public class StringProvider20 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
