/*
 * Returns the string that RmsNativeLibrary.lookupString gives for the unchanged index.
 */
package unnamed;

public class CartTopRegion extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
