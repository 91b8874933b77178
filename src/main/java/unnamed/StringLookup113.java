/*
 * Static axemanDialogKey forwards its index to RmsNativeLibrary.lookupString and returns the
 * result.
 */
package unnamed;

public class StringLookup113 extends RmsNativeLibrary {
	public static String axemanDialogKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
