/*
 * get forwards its index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class MessageLookupS extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
