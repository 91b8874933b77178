/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class StringAccessor9 extends RmsNativeLibrary {
	public static String getPaintTableLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
