/*
 * Returns RmsNativeLibrary.lookupString's string for the caller's index.
 */
package unnamed;

public class StringResolverEighteen extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
