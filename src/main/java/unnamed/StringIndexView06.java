/*
 * Static lookup forwards its index to RmsNativeLibrary.lookupString and returns the looked-up
 * string.
 */
package unnamed;

public class StringIndexView06 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
