/*
 * Static decode returns the string RmsNativeLibrary.lookupString produces for the supplied index.
 */
package unnamed;

public class StringDecryptor27 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
