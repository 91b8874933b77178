/*
 * Resolves an index to text by a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntLabelForwarder27 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
