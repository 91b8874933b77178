/*
 * Unlike its string siblings, getBackKeycode returns an int from RmsNativeLibrary.lookupInt.
 */
package unnamed;

public class BackKeyCodes extends RmsNativeLibrary {
	public static int getBackKeycode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
