/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TextLookup05 extends RmsNativeLibrary {
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
