/*
 * getString relays its index to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class LibrarianDialogKeys extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
