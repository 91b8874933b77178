/*
 * Forwards an index to RmsNativeLibrary.lookupString, returning that string as is.
 */
package unnamed;

public class StringLookupBet extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
