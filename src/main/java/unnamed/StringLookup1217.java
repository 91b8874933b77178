/*
 * Static getPictureTalk passes its index to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class StringLookup1217 extends RmsNativeLibrary {
	public static String getPictureTalk(int index) { return RmsNativeLibrary.lookupString(index); }
}
