/*
 * decode returns RmsNativeLibrary.lookupInt for the index, calling it statically, not inherited.
 */
package unnamed;

public class AmbFireplaceIndex {
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
