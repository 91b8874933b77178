/*
 * Static getText delegates its index to RmsNativeLibrary.lookupString and returns the result as
 * is.
 */
package unnamed;

public class StringLookup3016 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
