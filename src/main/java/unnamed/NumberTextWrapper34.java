/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class NumberTextWrapper34 extends RmsNativeLibrary {
	public static String getText66(int index) { return RmsNativeLibrary.lookupString(index); }
}
