/*
 * Hands the index directly to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class DelegatingLookup30 extends RmsNativeLibrary {
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
}
