/*
 * Forwards the index directly to RmsNativeLibrary.lookupString, adding no logic of its own.
 */
package unnamed;

public class CodeLabel28 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
