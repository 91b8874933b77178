/*
 * Fetches the String for an index by passing it unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexLabel05 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
