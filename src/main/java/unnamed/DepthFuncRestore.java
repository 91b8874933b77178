/*
 * Passes the index unchanged to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class DepthFuncRestore extends RmsNativeLibrary {
	public static int value(int index) { return RmsNativeLibrary.lookupInt(index); }
}
