/*
 * decode and resolve both return RmsNativeLibrary.lookupString(index), so for one index they
 * match.
 */
package unnamed;

public class NameLookupWrapper21 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
