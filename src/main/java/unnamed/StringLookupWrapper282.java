/*
 * Three static methods, each forwarding its index unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class StringLookupWrapper282 extends RmsNativeLibrary {
	/**
	 * Same call as getName and getString for a given index.
	 */
	public static String fireStarterName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
