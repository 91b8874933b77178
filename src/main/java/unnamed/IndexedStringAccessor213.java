/*
 * Returns the String RmsNativeLibrary.lookupString gives for the supplied index.
 */
package unnamed;

public class IndexedStringAccessor213 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
