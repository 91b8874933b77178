/*
 * Static decryptString returns whatever RmsNativeLibrary.lookupString yields for the given index,
 * with no other work.
 */
package unnamed;

public class StringDecryptor18 extends RmsNativeLibrary {
	public static String decryptString(int index) { return RmsNativeLibrary.lookupString(index); }
}
