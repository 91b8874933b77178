/*
 * Offers three names, daVinciStage, getBlueStageName and lookup, that each return
 * RmsNativeLibrary.lookupString for the same index.
 */
package unnamed;

public class IntTextAdapter203 extends RmsNativeLibrary {
	public static String daVinciStage(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getBlueStageName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
