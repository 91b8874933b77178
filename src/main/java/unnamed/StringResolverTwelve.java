/*
 * Three static methods, each passing its index unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class StringResolverTwelve extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	/**
	 * The digits in this name do not shift the index; it is forwarded as given.
	 */
	public static String getText15(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
