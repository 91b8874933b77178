/*
 * Delegates to RmsNativeLibrary.lookupString and returns the string for the index.
 */
package unnamed;

public class StringSlotAdapter07 extends RmsNativeLibrary {
	public static String resolveString(int index) { return RmsNativeLibrary.lookupString(index); }
}
