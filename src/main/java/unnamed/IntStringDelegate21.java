/*
 * Maps an index to text through a single RmsNativeLibrary.lookupString delegation.
 */
package unnamed;

public class IntStringDelegate21 extends RmsNativeLibrary {
	public static String getText32(int index) { return RmsNativeLibrary.lookupString(index); }
}
