/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class WorkTableLines extends RmsNativeLibrary {
	public static String getWorkTableLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
