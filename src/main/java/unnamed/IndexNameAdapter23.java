/*
 * Resolves an index to text by a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexNameAdapter23 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
