/*
 * Delegates to RmsNativeLibrary.lookupString and returns the string for the index.
 */
package unnamed;

public class StringResolverNineteen extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
