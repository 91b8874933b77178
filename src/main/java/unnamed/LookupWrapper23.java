/*
 * getText22 hands the index to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class LookupWrapper23 extends RmsNativeLibrary {
	public static String getText22(int index) { return RmsNativeLibrary.lookupString(index); }
}
