/*
 * Resolves a string by handing the index straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class EntryText extends RmsNativeLibrary {
	public static String getText41(int index) { return RmsNativeLibrary.lookupString(index); }
}
