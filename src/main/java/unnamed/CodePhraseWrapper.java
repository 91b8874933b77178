/*
 * Returns the string from RmsNativeLibrary.lookupString for the index, passed unchanged.
 */
package unnamed;

public class CodePhraseWrapper extends RmsNativeLibrary {
	public static String getBarsEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
