/*
 * Static getPosterPickLine returns the string RmsNativeLibrary.lookupString yields for the
 * supplied index.
 */
package unnamed;

public class StringLookup62 extends RmsNativeLibrary {
	public static String getPosterPickLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
