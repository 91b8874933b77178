/*
 * getLabel returns RmsNativeLibrary.lookupString's result for the index passed in.
 */
package unnamed;

public class LabelSource extends RmsNativeLibrary {
	public static String getLabel(int index) { return RmsNativeLibrary.lookupString(index); }
}
