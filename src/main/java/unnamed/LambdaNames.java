/*
 * getText is a one-line relay of the index to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class LambdaNames extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
