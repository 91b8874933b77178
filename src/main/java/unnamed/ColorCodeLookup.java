/*
 * Forwards the index unchanged to RmsNativeLibrary.lookupInt and returns the resulting int.
 */
package unnamed;

public class ColorCodeLookup extends RmsNativeLibrary {
	public static int decodeInt(int index) { return RmsNativeLibrary.lookupInt(index); }
}
