/*
 * Delegates the index directly to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class IndexForwarder17 extends RmsNativeLibrary {
	public static String getBracerTalkKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
