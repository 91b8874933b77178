/*
 * Returns RmsNativeLibrary.lookupString's string for the unchanged index.
 */
package unnamed;

public class ErrorMessages extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
