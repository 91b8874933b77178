/*
 * Static lookupText forwards its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringLookup026 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
