/*
 * Delegates the index unchanged to RmsNativeLibrary.lookupString and returns its text.
 */
package unnamed;

public class IntStringAdapter34 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
