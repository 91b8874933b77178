/*
 * Forwards its index argument to RmsNativeLibrary.lookupString and returns the String unchanged.
 */
package unnamed;

public class IndexNameAdapter27 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
