/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns its String unchanged.
 */
package unnamed;

public class IntStringAdapter14 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
