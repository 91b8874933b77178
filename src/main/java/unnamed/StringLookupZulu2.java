/*
 * Returns RmsNativeLibrary.lookupString's string for the caller's index.
 */
package unnamed;

public class StringLookupZulu2 extends RmsNativeLibrary {
	public static String getText24(int index) { return RmsNativeLibrary.lookupString(index); }
}
