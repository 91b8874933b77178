/*
 * lookup passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelRelay19 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
