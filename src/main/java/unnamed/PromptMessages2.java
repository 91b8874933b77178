/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class PromptMessages2 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
