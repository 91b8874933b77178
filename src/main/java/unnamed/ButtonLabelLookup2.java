/*
 * Passes an index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class ButtonLabelLookup2 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
