/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringPoolSlice08 extends RmsNativeLibrary {
	public static String getDialogSeventh(int index) { return RmsNativeLibrary.lookupString(index); }
}
