/*
 * getText55 returns RmsNativeLibrary.lookupString for the given index, unchanged.
 */
package unnamed;

public class AlertStrings2 extends RmsNativeLibrary {
	public static String getText55(int index) { return RmsNativeLibrary.lookupString(index); }
}
