/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index, unchanged.
 */
package unnamed;

public class IndexForwarder15 extends RmsNativeLibrary {
	public static String getSecretBookTalkKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
