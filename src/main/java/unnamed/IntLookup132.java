/*
 * Does not extend RmsNativeLibrary; its three methods each call RmsNativeLibrary.lookupInt
 * statically with the index.
 */
package unnamed;

public class IntLookup132 {
	public static int code(int index) { return RmsNativeLibrary.lookupInt(index); }
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
	public static int decodeInt(int index) { return RmsNativeLibrary.lookupInt(index); }
}
