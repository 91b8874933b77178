/*
 * Returns the string RmsNativeLibrary.lookupString yields for this index.
 */
package unnamed;

public class StringSlot19 extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
