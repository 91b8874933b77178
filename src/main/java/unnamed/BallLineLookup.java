/*
 * getText returns the RmsNativeLibrary.lookupString result for the same index.
 */
package unnamed;

public class BallLineLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
