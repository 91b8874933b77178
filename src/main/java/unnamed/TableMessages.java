/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TableMessages extends RmsNativeLibrary {
	public static String axemanTitle(int index) { return RmsNativeLibrary.lookupString(index); }
}
