/*
 * Static getText returns the string RmsNativeLibrary.lookupString yields for the given index,
 * unchanged.
 */
package unnamed;

public class StringLookup0614 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
