/*
 * Static lookup returns RmsNativeLibrary.lookupString's string for the supplied index, adding
 * nothing else.
 */
package unnamed;

public class StringKeys extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
