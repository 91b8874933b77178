/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class ResourceStringProxy08 extends RmsNativeLibrary {
	public static String resolveResourceString08(int index) { return RmsNativeLibrary.lookupString(index); }
}
