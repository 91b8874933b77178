/*
 * Provides four interchangeable names; each passes the index straight to
 * RmsNativeLibrary.lookupString and returns its String unchanged.
 */
package unnamed;

public class IntLabelForwarder24 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getMeatName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
