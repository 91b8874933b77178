/*
 * Passes its index unchanged to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class UnitSymbols extends RmsNativeLibrary {
	public static String getCheeseTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
