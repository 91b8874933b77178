/*
 * Returns an int by passing the index unchanged to RmsNativeLibrary.lookupInt rather than
 * lookupString.
 */
package unnamed;

public class SecondSkipKey extends RmsNativeLibrary {
	public static int keyCode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
