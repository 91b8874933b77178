/*
 * Resolves an index to text via a direct RmsNativeLibrary.lookupString delegation.
 */
package unnamed;

public class IndexTagResolver extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
