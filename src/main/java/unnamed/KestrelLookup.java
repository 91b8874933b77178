/*
 * Returns the string that RmsNativeLibrary.lookupString gives for the index passed to decode.
 */
package unnamed;

public class KestrelLookup extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
