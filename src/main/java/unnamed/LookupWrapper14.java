/*
 * getText21 returns RmsNativeLibrary.lookupString's string for the supplied index.
 */
package unnamed;

public class LookupWrapper14 extends RmsNativeLibrary {
	public static String getText21(int index) { return RmsNativeLibrary.lookupString(index); }
}
