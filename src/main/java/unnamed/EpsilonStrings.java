/*
 * Delegates the index as is to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class EpsilonStrings extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
