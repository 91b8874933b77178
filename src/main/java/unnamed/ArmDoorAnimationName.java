/*
 * lookupText passes the index through to RmsNativeLibrary.lookupString, returning its result.
 */
package unnamed;

public class ArmDoorAnimationName extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
