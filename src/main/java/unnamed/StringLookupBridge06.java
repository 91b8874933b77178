/*
 * Each of the two methods makes the same RmsNativeLibrary.lookupString call with its index
 * unchanged.
 */
package unnamed;

public class StringLookupBridge06 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
