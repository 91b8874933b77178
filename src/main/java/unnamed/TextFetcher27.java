/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class TextFetcher27 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
