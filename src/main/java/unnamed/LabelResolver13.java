/*
 * getHelicopterLine forwards its index to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class LabelResolver13 extends RmsNativeLibrary {
	public static String getHelicopterLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
