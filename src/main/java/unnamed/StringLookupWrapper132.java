/*
 * Forwards the index to RmsNativeLibrary.lookupString, returning its string as is.
 */
package unnamed;

public class StringLookupWrapper132 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
