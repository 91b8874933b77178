/*
 * Returns RmsNativeLibrary.lookupString's result for the index that decode receives.
 */
package unnamed;

public class KnockAnimation extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
