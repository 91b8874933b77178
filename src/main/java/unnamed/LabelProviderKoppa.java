/*
 * unlockedChaptersKey returns RmsNativeLibrary.lookupString's string for the supplied index.
 */
package unnamed;

public class LabelProviderKoppa extends RmsNativeLibrary {
	public static String unlockedChaptersKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
