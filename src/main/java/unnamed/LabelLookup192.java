/*
 * fenceAnim passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class LabelLookup192 extends RmsNativeLibrary {
	public static String fenceAnim(int index) { return RmsNativeLibrary.lookupString(index); }
}
