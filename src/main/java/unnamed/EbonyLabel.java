/*
 * Hands the index unchanged to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class EbonyLabel extends RmsNativeLibrary {
	public static String getText65(int index) { return RmsNativeLibrary.lookupString(index); }
}
