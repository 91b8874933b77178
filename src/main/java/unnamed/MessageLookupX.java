/*
 * lookupText is a one-call pass-through to RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class MessageLookupX extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
