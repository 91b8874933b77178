/*
 * Hands its index to RmsNativeLibrary.lookupString and returns the resulting String.
 */
package unnamed;

public class ItemIdsSock extends RmsNativeLibrary {
	public static String getSockName(int index) { return RmsNativeLibrary.lookupString(index); }
}
