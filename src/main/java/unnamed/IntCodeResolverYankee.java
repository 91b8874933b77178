/*
 * Maps an index to an int by delegating directly to RmsNativeLibrary.lookupInt.
 */
package unnamed;

public class IntCodeResolverYankee extends RmsNativeLibrary {
	public static int resolve(int index) { return RmsNativeLibrary.lookupInt(index); }
}
