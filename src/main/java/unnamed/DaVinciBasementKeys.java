/*
 * Both methods pass the index unchanged to RmsNativeLibrary.lookupString, so either gives the same
 * string.
 */
package unnamed;

public class DaVinciBasementKeys extends RmsNativeLibrary {
	public static String getBasementStageId(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getStageKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
