/*
 * Static getText returns the string RmsNativeLibrary.lookupString produces for the given index.
 */
package unnamed;

public class StringLookup1121 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
