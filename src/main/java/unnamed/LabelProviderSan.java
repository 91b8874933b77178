/*
 * getString returns whatever RmsNativeLibrary.lookupString produces for that index.
 */
package unnamed;

public class LabelProviderSan extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
