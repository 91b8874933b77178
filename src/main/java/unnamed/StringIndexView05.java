/*
 * Static getText returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class StringIndexView05 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
