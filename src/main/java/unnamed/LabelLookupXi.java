/*
 * get returns whatever RmsNativeLibrary.lookupString produces for the same index.
 */
package unnamed;

public class LabelLookupXi extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
