/*
 * Looks up a string by forwarding the index as is to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class CodeTextMapper18 extends RmsNativeLibrary {
	public static String getPassagewayGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
}
