/*
 * Looks up text by index through RmsNativeLibrary.lookupString alone.
 */
package unnamed;

public class IntStringAdapter32 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
