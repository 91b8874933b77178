/*
 * getString returns the string RmsNativeLibrary.lookupString gives for that index.
 */
package unnamed;

public class Lexis extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
