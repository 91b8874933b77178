/*
 * getText passes the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class NameShim14 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
