/*
 * Returns RmsNativeLibrary.lookupString's result for the given index.
 */
package unnamed;

public class StringResolver062 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
