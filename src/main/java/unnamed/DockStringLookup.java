/*
 * Hands the index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class DockStringLookup extends RmsNativeLibrary {
	public static String bonfireDialogTwo(int index) { return RmsNativeLibrary.lookupString(index); }
}
