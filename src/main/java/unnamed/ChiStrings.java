/*
 * Looks up a string by delegating the index directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class ChiStrings extends RmsNativeLibrary {
	public static String getExtensionArmEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
