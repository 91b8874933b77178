/*
 * Hands the index to RmsNativeLibrary.lookupString and returns the resulting String.
 */
package unnamed;

public class IntStringAdapter22 extends RmsNativeLibrary {
	public static String getAnimationName(int index) { return RmsNativeLibrary.lookupString(index); }
}
