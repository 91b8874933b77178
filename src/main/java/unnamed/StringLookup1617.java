/*
 * Static lookupText passes its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringLookup1617 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
