/*
 * Maps an index to text through one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedLabel18 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
