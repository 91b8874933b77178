/*
 * Forwards an index to RmsNativeLibrary.lookupString and passes back its String result.
 */
package unnamed;

public class IndexedStringAccessor082 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
