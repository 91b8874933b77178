/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupString and returns that.
 */
package unnamed;

public class StringLookupLima2 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
