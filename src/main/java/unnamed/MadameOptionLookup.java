/*
 * getText returns whatever RmsNativeLibrary.lookupString produces for the supplied index.
 */
package unnamed;

public class MadameOptionLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
