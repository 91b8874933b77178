/*
 * Delegates index lookups to RmsNativeLibrary.lookupString and returns the String unchanged.
 */
package unnamed;

public class IndexedLabel22 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
