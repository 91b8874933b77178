/*
 * Delegates the index as is to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class FlavorNames extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
