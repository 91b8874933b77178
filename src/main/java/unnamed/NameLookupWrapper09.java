/*
 * getPosterEvent returns whatever RmsNativeLibrary.lookupString produces for that index.
 */
package unnamed;

public class NameLookupWrapper09 extends RmsNativeLibrary {
	public static String getPosterEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
