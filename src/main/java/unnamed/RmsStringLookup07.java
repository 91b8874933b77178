/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class RmsStringLookup07 extends RmsNativeLibrary {
	public static String getUseHookTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
