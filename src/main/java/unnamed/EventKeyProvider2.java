/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class EventKeyProvider2 extends RmsNativeLibrary {
	public static String getText10(int index) { return RmsNativeLibrary.lookupString(index); }
}
