/*
 * decode adds no logic; it returns RmsNativeLibrary.lookupString(index) as is.
 */
package unnamed;

public class LabelAlias27 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
