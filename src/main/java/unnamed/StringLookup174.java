/*
 * Static getText39 returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class StringLookup174 extends RmsNativeLibrary {
	public static String getText39(int index) { return RmsNativeLibrary.lookupString(index); }
}
