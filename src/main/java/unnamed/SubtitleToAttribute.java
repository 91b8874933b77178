/*
 * Returns whatever string RmsNativeLibrary.lookupString gives for the given index.
 */
package unnamed;

public class SubtitleToAttribute extends RmsNativeLibrary {
	public static String toAttribute(int index) { return RmsNativeLibrary.lookupString(index); }
}
