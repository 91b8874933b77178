/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the index it receives.
 */
package unnamed;

public class IndexedStringAccess28 extends RmsNativeLibrary {
	public static String ballTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
