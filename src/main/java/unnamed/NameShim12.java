/*
 * lookup returns whatever RmsNativeLibrary.lookupString yields for the supplied index.
 */
package unnamed;

public class NameShim12 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
