/*
 * Forwards an index to RmsNativeLibrary.lookupString and returns the string it gives.
 */
package unnamed;

public class WorkTableLabels extends RmsNativeLibrary {
	public static String getWorkTableName(int index) { return RmsNativeLibrary.lookupString(index); }
}
