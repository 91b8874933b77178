/*
 * getText23 returns RmsNativeLibrary.lookupString's string for the index it receives.
 */
package unnamed;

public class MenuStringLookup extends RmsNativeLibrary {
	public static String getText23(int index) { return RmsNativeLibrary.lookupString(index); }
}
