/*
 * Passes the index to RmsNativeLibrary.lookupString and returns its String directly.
 */
package unnamed;

public class IntTextResolverUniform extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
