/*
 * Passes the index unchanged to RmsNativeLibrary.lookupString and returns its string.
 */
package unnamed;

public class StoryCallbackEvent extends RmsNativeLibrary {
	public static String callbackEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
