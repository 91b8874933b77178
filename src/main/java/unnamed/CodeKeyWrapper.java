/*
 * Hands the index as is to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class CodeKeyWrapper extends RmsNativeLibrary {
	public static String getSewerRegion(int index) { return RmsNativeLibrary.lookupString(index); }
}
