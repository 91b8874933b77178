/*
 * lookup is a direct relay of its index to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class LabelLookup283 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
