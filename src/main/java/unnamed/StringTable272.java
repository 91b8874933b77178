/*
 * Returns the string RmsNativeLibrary.lookupString gives for the caller's index.
 */
package unnamed;

public class StringTable272 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
