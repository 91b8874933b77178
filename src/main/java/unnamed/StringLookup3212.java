/*
 * Static getText63 returns RmsNativeLibrary.lookupString's string for the given index, with no
 * extra logic.
 */
package unnamed;

public class StringLookup3212 extends RmsNativeLibrary {
	public static String getText63(int index) { return RmsNativeLibrary.lookupString(index); }
}
