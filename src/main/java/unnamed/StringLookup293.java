/*
 * Static decode returns the string RmsNativeLibrary.lookupString produces for the given index.
 */
package unnamed;

public class StringLookup293 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
