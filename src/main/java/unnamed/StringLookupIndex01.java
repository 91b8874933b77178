/*
 * Returns an int, not a string: the index goes to RmsNativeLibrary.lookupInt.
 */
package unnamed;

public class StringLookupIndex01 extends RmsNativeLibrary {
	public static int achievementsRequestCode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
