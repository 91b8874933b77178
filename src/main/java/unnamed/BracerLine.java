/*
 * decode returns RmsNativeLibrary.lookupString for the given index, unchanged.
 */
package unnamed;

public class BracerLine extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
