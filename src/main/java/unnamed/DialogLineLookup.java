/*
 * Resolves a string by passing the index straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class DialogLineLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
