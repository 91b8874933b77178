/*
 * lookup passes its index straight through to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BirchLabelResolver extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
