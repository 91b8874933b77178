/*
 * decode returns RmsNativeLibrary.lookupString's string for the supplied index, with nothing
 * added.
 */
package unnamed;

public class LabelLookup043 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
