/*
 * Delegates to RmsNativeLibrary.lookupString with the index left unchanged.
 */
package unnamed;

public class StringLookupWrapper10 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
