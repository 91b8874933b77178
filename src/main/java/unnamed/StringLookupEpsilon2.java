/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index.
 */
package unnamed;

public class StringLookupEpsilon2 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
