/*
 * decode returns the string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class NameShim22 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
