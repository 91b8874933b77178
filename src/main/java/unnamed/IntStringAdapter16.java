/*
 * Returns text for an index via a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntStringAdapter16 extends RmsNativeLibrary {
	public static String getPrisonerText(int index) { return RmsNativeLibrary.lookupString(index); }
}
