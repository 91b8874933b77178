/*
 * getText hands the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelResolver23 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
