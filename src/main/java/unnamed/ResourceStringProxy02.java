/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class ResourceStringProxy02 extends RmsNativeLibrary {
	public static String axemanTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
