/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class ResourceString052 extends RmsNativeLibrary {
	public static String getHornEventKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
