/*
 * dogOutEvent passes its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class NameLookupWrapper13 extends RmsNativeLibrary {
	public static String dogOutEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
