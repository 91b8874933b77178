/*
 * lookup is a direct pass-through to RmsNativeLibrary.lookupString for its index.
 */
package unnamed;

public class LabelResolver30 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
