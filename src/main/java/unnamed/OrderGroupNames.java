/*
 * Forwards the given index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class OrderGroupNames extends RmsNativeLibrary {
	public static String getKidGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
}
