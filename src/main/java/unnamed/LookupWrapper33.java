/*
 * decode returns RmsNativeLibrary.lookupString's result for the index it receives.
 */
package unnamed;

public class LookupWrapper33 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
