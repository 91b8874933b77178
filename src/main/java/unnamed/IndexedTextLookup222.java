/*
 * Maps an index to a String via one RmsNativeLibrary.lookupString delegation.
 */
package unnamed;

public class IndexedTextLookup222 extends RmsNativeLibrary {
	public static String fenceTalkTwo(int index) { return RmsNativeLibrary.lookupString(index); }
}
