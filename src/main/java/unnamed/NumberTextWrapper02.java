/*
 * decode forwards the caller's index to RmsNativeLibrary.lookupString and returns it unchanged.
 */
package unnamed;

public class NumberTextWrapper02 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
