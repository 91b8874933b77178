/*
 * Static getRatTalk returns RmsNativeLibrary.lookupString's result for the index it receives,
 * unchanged.
 */
package unnamed;

public class StringDecoder15 extends RmsNativeLibrary {
	public static String getRatTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
