/*
 * Passes the index unchanged to RmsNativeLibrary.lookupInt and returns that int.
 */
package unnamed;

public class IndexDecryptor24 extends RmsNativeLibrary {
	public static int decodeInt(int index) { return RmsNativeLibrary.lookupInt(index); }
}
