/*
 * getMessage returns whatever RmsNativeLibrary.lookupString produces for the given index.
 */
package unnamed;

public class LookupDune extends RmsNativeLibrary {
	public static String getMessage(int index) { return RmsNativeLibrary.lookupString(index); }
}
