/*
 * decode returns whatever RmsNativeLibrary.lookupString gives for the index passed in.
 */
package unnamed;

public class MessageStringFetcher extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
