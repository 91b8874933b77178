/*
 * lookup forwards its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class NameShim08 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
