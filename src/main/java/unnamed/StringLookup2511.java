/*
 * Static getText42 returns the string RmsNativeLibrary.lookupString produces for the supplied
 * index.
 */
package unnamed;

public class StringLookup2511 extends RmsNativeLibrary {
	public static String getText42(int index) { return RmsNativeLibrary.lookupString(index); }
}
