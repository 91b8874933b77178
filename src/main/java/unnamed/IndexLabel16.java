/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the given index, with no checks.
 */
package unnamed;

public class IndexLabel16 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
