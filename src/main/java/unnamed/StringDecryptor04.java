/*
 * Static delimiter forwards its index to RmsNativeLibrary.lookupString and returns the resulting
 * string.
 */
package unnamed;

public class StringDecryptor04 extends RmsNativeLibrary {
	public static String delimiter(int index) { return RmsNativeLibrary.lookupString(index); }
}
