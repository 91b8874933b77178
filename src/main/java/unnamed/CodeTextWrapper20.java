/*
 * Delegates the index directly to RmsNativeLibrary.lookupString, adding no checks of its own.
 */
package unnamed;

public class CodeTextWrapper20 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
