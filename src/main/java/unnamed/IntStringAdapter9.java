/*
 * Returns RmsNativeLibrary.lookupString's result for the index, with no other steps.
 */
package unnamed;

public class IntStringAdapter9 extends RmsNativeLibrary {
	public static String getPlansElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
