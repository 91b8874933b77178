/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class EncodedStringAccessor11 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
