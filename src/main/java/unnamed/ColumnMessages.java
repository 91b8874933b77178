/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class ColumnMessages extends RmsNativeLibrary {
	public static String getArmElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
