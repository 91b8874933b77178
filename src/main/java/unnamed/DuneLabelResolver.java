/*
 * Returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class DuneLabelResolver extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
