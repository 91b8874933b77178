/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringBankThirtyOne extends RmsNativeLibrary {
	public static String getFrontElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
