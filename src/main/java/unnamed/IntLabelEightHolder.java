/*
 * Fetches a String by index through RmsNativeLibrary.lookupString, adding nothing.
 */
package unnamed;

public class IntLabelEightHolder extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
