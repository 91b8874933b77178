/*
 * Static decode returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class StringLookup5 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
