/*
 * Forwards the index to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StringSpool extends RmsNativeLibrary {
	public static String bonfireName(int index) { return RmsNativeLibrary.lookupString(index); }
}
