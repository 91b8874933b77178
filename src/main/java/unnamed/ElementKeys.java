/*
 * Forwards the index directly to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class ElementKeys extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
