/*
 * Fetches the String for an index with one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntStringAdapter8 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
