/*
 * Static wrapper: the index goes straight to RmsNativeLibrary.lookupString, result returned.
 */
package unnamed;

public class TalkTextLookup extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
}
