/*
 * get relays the index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class MessageLookupH extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
