/*
 * Returns the String RmsNativeLibrary.lookupString produces for the given index.
 */
package unnamed;

public class IndexedText13 extends RmsNativeLibrary {
	public static String getHookGuardTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
