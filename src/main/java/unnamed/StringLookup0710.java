/*
 * Static getSecretBookName returns the string RmsNativeLibrary.lookupString gives for the supplied
 * index.
 */
package unnamed;

public class StringLookup0710 extends RmsNativeLibrary {
	public static String getSecretBookName(int index) { return RmsNativeLibrary.lookupString(index); }
}
