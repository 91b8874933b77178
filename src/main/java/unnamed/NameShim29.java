/*
 * getString is a direct relay of its index to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class NameShim29 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
