/*
 * lookup returns the string that RmsNativeLibrary.lookupString yields for its index.
 */
package unnamed;

public class LabelLookup09 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
