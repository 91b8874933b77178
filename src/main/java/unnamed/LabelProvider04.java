/*
 * lookupLabel returns the string RmsNativeLibrary.lookupString gives for that index.
 */
package unnamed;

public class LabelProvider04 extends RmsNativeLibrary {
	public static String lookupLabel(int index) { return RmsNativeLibrary.lookupString(index); }
}
