/*
 * decode returns RmsNativeLibrary.lookupString's string for the index it receives.
 */
package unnamed;

public class NameLookupWrapper24 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
