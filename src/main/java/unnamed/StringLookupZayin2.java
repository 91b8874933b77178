/*
 * Both methods pass their index unchanged to RmsNativeLibrary.lookupString and return its string.
 */
package unnamed;

public class StringLookupZayin2 extends RmsNativeLibrary {
	public static String getJarTopName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
