/*
 * Resolves an index to an int by delegating to RmsNativeLibrary.lookupInt.
 */
package unnamed;

public class IntLookup19 extends RmsNativeLibrary {
	public static int decodeInt(int index) { return RmsNativeLibrary.lookupInt(index); }
}
