/*
 * describeCode hands its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class NameLookupWrapper26 extends RmsNativeLibrary {
	public static String describeCode(int index) { return RmsNativeLibrary.lookupString(index); }
}
