/*
 * Returns RmsNativeLibrary.lookupString's result for the caller's index.
 */
package unnamed;

public class StringSlot164 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
