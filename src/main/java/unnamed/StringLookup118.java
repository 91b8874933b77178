/*
 * Static getText returns the string RmsNativeLibrary.lookupString finds for the supplied index.
 */
package unnamed;

public class StringLookup118 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
