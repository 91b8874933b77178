/*
 * Resolves a string by passing the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class ColorLabel extends RmsNativeLibrary {
	public static String getNoSockTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
