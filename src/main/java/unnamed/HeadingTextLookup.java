/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class HeadingTextLookup extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
