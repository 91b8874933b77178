/*
 * lettersItem and lookup each forward the same index to RmsNativeLibrary.lookupString and return
 * its string.
 */
package unnamed;

public class LabelLookup5 extends RmsNativeLibrary {
	public static String lettersItem(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
