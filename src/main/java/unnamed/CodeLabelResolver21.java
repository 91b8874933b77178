/*
 * Forwards the index straight to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class CodeLabelResolver21 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
