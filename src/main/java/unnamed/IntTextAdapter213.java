/*
 * Passes an index through to RmsNativeLibrary.lookupString and returns its text.
 */
package unnamed;

public class IntTextAdapter213 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
