/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class QuartzLabel extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
