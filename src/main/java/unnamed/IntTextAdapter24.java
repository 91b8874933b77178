/*
 * Exposes getHoneyName, lookup and lookupText; each forwards the index unchanged to
 * RmsNativeLibrary.lookupString and returns that String.
 */
package unnamed;

public class IntTextAdapter24 extends RmsNativeLibrary {
	public static String getHoneyName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
