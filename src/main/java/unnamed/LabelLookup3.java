/*
 * key returns the string RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class LabelLookup3 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
