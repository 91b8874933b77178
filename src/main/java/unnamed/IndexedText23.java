/*
 * Passes the index to RmsNativeLibrary.lookupString and returns its String directly.
 */
package unnamed;

public class IndexedText23 extends RmsNativeLibrary {
	public static String getBarsDefaultTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
