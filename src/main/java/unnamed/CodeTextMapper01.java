/*
 * Hands the index to RmsNativeLibrary.lookupString unchanged and returns the string.
 */
package unnamed;

public class CodeTextMapper01 extends RmsNativeLibrary {
	public static String getRatName(int index) { return RmsNativeLibrary.lookupString(index); }
}
