/*
 * Static lookup forwards its index unchanged to RmsNativeLibrary.lookupString and returns the
 * result.
 */
package unnamed;

public class StringDecryptorDelta extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
