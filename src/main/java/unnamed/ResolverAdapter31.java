/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class ResolverAdapter31 extends RmsNativeLibrary {
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
