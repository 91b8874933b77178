/*
 * Returns the string RmsNativeLibrary.lookupString yields for this index.
 */
package unnamed;

public class StringLookupBridge25 extends RmsNativeLibrary {
	public static String getGuardSeqTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
