/*
 * Forwards its index to RmsNativeLibrary.lookupString and returns the String unchanged.
 */
package unnamed;

public class IndexedStringAccessor20 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
