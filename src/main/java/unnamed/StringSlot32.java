/*
 * Returns RmsNativeLibrary.lookupString's string for the index, with no checks.
 */
package unnamed;

public class StringSlot32 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
