/*
 * Passes an index through to RmsNativeLibrary.lookupString and returns its text.
 */
package unnamed;

public class IntLabelThirteenHolder extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
