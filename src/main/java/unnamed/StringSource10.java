/*
 * Hands the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringSource10 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
