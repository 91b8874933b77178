/*
 * lookup returns whatever RmsNativeLibrary.lookupString produces for the supplied index.
 */
package unnamed;

public class LevelLabels extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
