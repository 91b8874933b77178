/*
 * Both static methods pass their index unchanged to RmsNativeLibrary.lookupString, so they return
 * the same string.
 */
package unnamed;

public class MessageLookupF extends RmsNativeLibrary {
	public static String _ۉ۟ۤ۬ۮۆۏ(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
