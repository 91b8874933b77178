/*
 * Passes the index straight to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class DelegatingLookup24 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
