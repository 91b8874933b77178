/*
 * Returns an int from RmsNativeLibrary.lookupInt for the index, not a string.
 */
package unnamed;

public class StringTableFacadeD extends RmsNativeLibrary {
	public static int depthFunc(int index) { return RmsNativeLibrary.lookupInt(index); }
}
