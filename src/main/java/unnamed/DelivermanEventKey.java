/*
 * Returns the string RmsNativeLibrary.lookupString gives for the unchanged index.
 */
package unnamed;

public class DelivermanEventKey extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
