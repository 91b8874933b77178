/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns its value.
 */
package unnamed;

public class CodeRoleWrapper extends RmsNativeLibrary {
	public static String getText48(int index) { return RmsNativeLibrary.lookupString(index); }
}
