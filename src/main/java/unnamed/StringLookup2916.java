/*
 * Static getText17 passes its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringLookup2916 extends RmsNativeLibrary {
	public static String getText17(int index) { return RmsNativeLibrary.lookupString(index); }
}
