/*
 * Returns the string RmsNativeLibrary.lookupString gives for the unchanged index.
 */
package unnamed;

public class HintMessages extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
