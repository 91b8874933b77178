/*
 * Maps an index to a String solely through RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntLabelTwentyFourHolder extends RmsNativeLibrary {
	public static String getText50(int index) { return RmsNativeLibrary.lookupString(index); }
}
