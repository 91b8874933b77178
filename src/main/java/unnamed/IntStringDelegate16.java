/*
 * Resolves text by index by forwarding it to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntStringDelegate16 extends RmsNativeLibrary {
	public static String dogTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
