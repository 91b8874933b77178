/*
 * chipsEvent returns the string RmsNativeLibrary.lookupString produces for that index.
 */
package unnamed;

public class MessageLookup extends RmsNativeLibrary {
	public static String chipsEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
