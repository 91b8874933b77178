/*
 * Static getText returns RmsNativeLibrary.lookupString's string for the given index, with no extra
 * logic.
 */
package unnamed;

public class StringLookup2523 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
