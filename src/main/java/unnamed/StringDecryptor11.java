/*
 * Static lookup hands the index directly to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class StringDecryptor11 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
