/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TextLookup42 extends RmsNativeLibrary {
	public static String getTodoName(int index) { return RmsNativeLibrary.lookupString(index); }
}
