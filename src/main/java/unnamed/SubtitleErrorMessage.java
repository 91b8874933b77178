/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class SubtitleErrorMessage extends RmsNativeLibrary {
	public static String errorSubtitle(int index) { return RmsNativeLibrary.lookupString(index); }
}
