/*
 * Forwards the index straight to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class IndexForwarder21 extends RmsNativeLibrary {
	public static String archerTwoSlotName(int index) { return RmsNativeLibrary.lookupString(index); }
}
