/*
 * Fetches a String by index through one RmsNativeLibrary.lookupString delegation.
 */
package unnamed;

public class IndexedText142 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
