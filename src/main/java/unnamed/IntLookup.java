/*
 * Gives two names, depthFunc and lookup, that both return RmsNativeLibrary.lookupInt for an index.
 */
package unnamed;

public class IntLookup extends RmsNativeLibrary {
	public static int depthFunc(int index) { return RmsNativeLibrary.lookupInt(index); }
	public static int lookup(int index) { return RmsNativeLibrary.lookupInt(index); }
}
