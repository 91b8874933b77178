/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns its String.
 */
package unnamed;

public class IntTextAdapter272 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
