/*
 * decode is a one-call pass-through to RmsNativeLibrary.lookupString for its index.
 */
package unnamed;

public class LookupPine extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
