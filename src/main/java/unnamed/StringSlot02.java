/*
 * Returns RmsNativeLibrary.lookupString's string for the index, unchanged.
 */
package unnamed;

public class StringSlot02 extends RmsNativeLibrary {
	public static String getText60(int index) { return RmsNativeLibrary.lookupString(index); }
}
