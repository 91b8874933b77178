/*
 * Static lookup returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class StringLookup2418 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
