/*
 * Static robinTitle returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class StringLookup01 extends RmsNativeLibrary {
	public static String robinTitle(int index) { return RmsNativeLibrary.lookupString(index); }
}
