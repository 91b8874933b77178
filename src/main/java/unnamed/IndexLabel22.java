/*
 * Delegates the index unchanged to RmsNativeLibrary.lookupString and returns its text.
 */
package unnamed;

public class IndexLabel22 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
