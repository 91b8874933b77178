/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringResolverOne extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
