/*
 * Forwards the index without change to RmsNativeLibrary.lookupString and returns its output.
 */
package unnamed;

public class CheckStartAnimation extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
