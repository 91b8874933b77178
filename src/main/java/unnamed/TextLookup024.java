/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TextLookup024 extends RmsNativeLibrary {
	public static String axemanDialog(int index) { return RmsNativeLibrary.lookupString(index); }
}
