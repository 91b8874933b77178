/*
 * decode forwards the caller's index to RmsNativeLibrary.lookupString unchanged.
 */
package unnamed;

public class LabelProvider102 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
