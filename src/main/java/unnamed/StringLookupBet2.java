/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the given index, with no change.
 */
package unnamed;

public class StringLookupBet2 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
