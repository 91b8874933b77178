/*
 * Passes the caller's index to RmsNativeLibrary.lookupString and returns its answer.
 */
package unnamed;

public class KeyUsedLine extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
