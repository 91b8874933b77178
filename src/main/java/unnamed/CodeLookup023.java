/*
 * Passes the index directly to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class CodeLookup023 extends RmsNativeLibrary {
	public static int code(int index) { return RmsNativeLibrary.lookupInt(index); }
}
