/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringTable062 extends RmsNativeLibrary {
	public static String bonfireDialogOne(int index) { return RmsNativeLibrary.lookupString(index); }
}
