/*
 * lookup is a direct relay of its index to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class LookupWrapper32 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
