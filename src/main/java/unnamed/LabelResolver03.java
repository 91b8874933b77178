/*
 * decode is a one-call relay of the index to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class LabelResolver03 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
