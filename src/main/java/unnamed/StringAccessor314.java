/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringAccessor314 extends RmsNativeLibrary {
	public static String getMessage(int index) { return RmsNativeLibrary.lookupString(index); }
}
