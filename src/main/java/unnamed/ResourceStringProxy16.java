/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class ResourceStringProxy16 extends RmsNativeLibrary {
	public static String getUseTinctureLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
