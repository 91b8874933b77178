/*
 * decode returns RmsNativeLibrary.lookupString's string for the index it receives.
 */
package unnamed;

public class LabelResolver01 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
