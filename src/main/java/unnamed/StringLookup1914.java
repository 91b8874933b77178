/*
 * Static getText forwards its index to RmsNativeLibrary.lookupString and returns the looked-up
 * string.
 */
package unnamed;

public class StringLookup1914 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
