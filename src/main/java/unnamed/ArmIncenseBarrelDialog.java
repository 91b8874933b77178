/*
 * lookupText returns RmsNativeLibrary.lookupString for the same index, nothing more.
 */
package unnamed;

public class ArmIncenseBarrelDialog extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
