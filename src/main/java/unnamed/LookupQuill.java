/*
 * getGuardDialog forwards its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class LookupQuill extends RmsNativeLibrary {
	public static String getGuardDialog(int index) { return RmsNativeLibrary.lookupString(index); }
}
