/*
 * Delegates the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringSlot23 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
