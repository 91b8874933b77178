/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class SubtitleInitialText extends RmsNativeLibrary {
	public static String storyText(int index) { return RmsNativeLibrary.lookupString(index); }
}
