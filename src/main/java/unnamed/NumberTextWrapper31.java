/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the same index, adding no logic.
 */
package unnamed;

public class NumberTextWrapper31 extends RmsNativeLibrary {
	public static String archerOneSlotName(int index) { return RmsNativeLibrary.lookupString(index); }
}
