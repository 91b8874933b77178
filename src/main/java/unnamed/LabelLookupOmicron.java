/*
 * getLabel forwards its index to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class LabelLookupOmicron extends RmsNativeLibrary {
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
}
