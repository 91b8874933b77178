/*
 * Static getText passes its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class StringLookup029 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
