/*
 * Returns the string RmsNativeLibrary.lookupString gives for this index.
 */
package unnamed;

public class StringLookupWrapper122 extends RmsNativeLibrary {
	public static String getPosterTalkLine(int index) { return RmsNativeLibrary.lookupString(index); }
}
