/*
 * Static eventsSuffix returns the string that RmsNativeLibrary.lookupString yields for the given
 * index.
 */
package unnamed;

public class StringDecoder163 extends RmsNativeLibrary {
	public static String eventsSuffix(int index) { return RmsNativeLibrary.lookupString(index); }
}
