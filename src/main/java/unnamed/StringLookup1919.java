/*
 * Static getText68 returns RmsNativeLibrary.lookupString's string for the given index, adding no
 * checks.
 */
package unnamed;

public class StringLookup1919 extends RmsNativeLibrary {
	public static String getText68(int index) { return RmsNativeLibrary.lookupString(index); }
}
