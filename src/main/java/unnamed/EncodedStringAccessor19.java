/*
 * Hands the index as is to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class EncodedStringAccessor19 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
