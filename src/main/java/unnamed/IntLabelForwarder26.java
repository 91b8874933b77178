/*
 * Offers chipsName and lookup, which both return RmsNativeLibrary.lookupString for an index.
 */
package unnamed;

public class IntLabelForwarder26 extends RmsNativeLibrary {
	public static String chipsName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
