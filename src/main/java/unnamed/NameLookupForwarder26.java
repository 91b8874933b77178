/*
 * decode is a direct pass-through to RmsNativeLibrary.lookupString for its index.
 */
package unnamed;

public class NameLookupForwarder26 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
