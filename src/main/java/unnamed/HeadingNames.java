/*
 * Delegates the index straight to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class HeadingNames extends RmsNativeLibrary {
	public static String getBooksTalkKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
