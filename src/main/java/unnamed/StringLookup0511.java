/*
 * Static getText13 returns RmsNativeLibrary.lookupString's string for the given index, with no
 * extra logic.
 */
package unnamed;

public class StringLookup0511 extends RmsNativeLibrary {
	public static String getText13(int index) { return RmsNativeLibrary.lookupString(index); }
}
