/*
 * Static lookup returns RmsNativeLibrary.lookupString's string for the index it receives,
 * unchanged.
 */
package unnamed;

public class StringDecryptor07 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
