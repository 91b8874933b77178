/*
 * Returns the string RmsNativeLibrary.lookupString gives for the unchanged index.
 */
package unnamed;

public class EventKeyProvider3 extends RmsNativeLibrary {
	public static String getText46(int index) { return RmsNativeLibrary.lookupString(index); }
}
