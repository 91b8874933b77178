/*
 * Returns RmsNativeLibrary.lookupString's string for the index, passed without change.
 */
package unnamed;

public class CodeTextWrapper01 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
