/*
 * Maps an index to text through a single RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntTextAdapter25 extends RmsNativeLibrary {
	public static String getEventKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
