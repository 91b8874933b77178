/*
 * All three methods pass the index unchanged to RmsNativeLibrary.lookupInt; unlike its neighbours,
 * this class does not extend RmsNativeLibrary.
 */
package unnamed;

public class EncodedIntAccessor10 {
	public static int alignment(int index) { return RmsNativeLibrary.lookupInt(index); }
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
	public static int decodeInt(int index) { return RmsNativeLibrary.lookupInt(index); }
}
