/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns that String.
 */
package unnamed;

public class IndexedStringAccessor182 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
