/*
 * Forwards an index to RmsNativeLibrary.lookupInt and returns the int it gives.
 */
package unnamed;

public class ThirdSkipKey extends RmsNativeLibrary {
	public static int keyCode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
