/*
 * Returns RmsNativeLibrary.lookupString's string for the given index, with no other steps.
 */
package unnamed;

public class CodeLookup18 extends RmsNativeLibrary {
	public static String getText36(int index) { return RmsNativeLibrary.lookupString(index); }
}
