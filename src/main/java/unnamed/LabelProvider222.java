/*
 * lookup hands its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelProvider222 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
