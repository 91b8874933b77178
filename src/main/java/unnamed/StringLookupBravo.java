/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class StringLookupBravo extends RmsNativeLibrary {
	public static String getMachineGroupName(int index) { return RmsNativeLibrary.lookupString(index); }
}
