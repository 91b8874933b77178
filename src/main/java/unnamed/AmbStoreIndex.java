/*
 * decode forwards the index to the static RmsNativeLibrary.lookupInt and returns it.
 */
package unnamed;

public class AmbStoreIndex {
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
