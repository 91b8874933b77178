/*
 * Passes the index straight to RmsNativeLibrary.lookupInt and returns the resulting int.
 */
package unnamed;

public class FirstSkipKey extends RmsNativeLibrary {
	public static int keyCode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
