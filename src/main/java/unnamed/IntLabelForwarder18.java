/*
 * Groups five differently named methods that all forward their index unchanged to
 * RmsNativeLibrary.lookupString, so any of them returns the same String for a given index.
 */
package unnamed;

public class IntLabelForwarder18 extends RmsNativeLibrary {
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getZoneLabel(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String stageName(int index) { return RmsNativeLibrary.lookupString(index); }
}
