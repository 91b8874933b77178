/*
 * getText returns the string that RmsNativeLibrary.lookupString yields for the index.
 */
package unnamed;

public class LabelTable25 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
