/*
 * Forwards the index as is to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class CodeSectionWrapper extends RmsNativeLibrary {
	public static String getText22(int index) { return RmsNativeLibrary.lookupString(index); }
}
