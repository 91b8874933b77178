/*
 * decode and tongsItem share one body, returning RmsNativeLibrary.lookupString for the same index.
 */
package unnamed;

public class LabelResolver14 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String tongsItem(int index) { return RmsNativeLibrary.lookupString(index); }
}
