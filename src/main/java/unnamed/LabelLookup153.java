/*
 * label returns whatever string RmsNativeLibrary.lookupString gives for the same index.
 */
package unnamed;

public class LabelLookup153 extends RmsNativeLibrary {
	public static String label(int index) { return RmsNativeLibrary.lookupString(index); }
}
