/*
 * Forwards the index directly to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class IndexAliasProvider extends RmsNativeLibrary {
	public static String getHookTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
