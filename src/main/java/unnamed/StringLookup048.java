/*
 * Static lookup forwards its index unchanged to RmsNativeLibrary.lookupString and returns the
 * string.
 */
package unnamed;

public class StringLookup048 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
