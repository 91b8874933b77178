/*
 * Returns RmsNativeLibrary.lookupString's string for the caller's index.
 */
package unnamed;

public class StringStringSixteen extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
