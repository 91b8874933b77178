/*
 * Static getText passes its index straight to RmsNativeLibrary.lookupString and returns that
 * string.
 */
package unnamed;

public class StringLookup2623 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
