/*
 * Passes the index straight to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class CodeTextMapper06 extends RmsNativeLibrary {
	public static String getText33(int index) { return RmsNativeLibrary.lookupString(index); }
}
