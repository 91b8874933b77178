/*
 * Returns the string RmsNativeLibrary.lookupString gives for the caller's index.
 */
package unnamed;

public class StringProvider14 extends RmsNativeLibrary {
	public static String getDialogSecond(int index) { return RmsNativeLibrary.lookupString(index); }
}
