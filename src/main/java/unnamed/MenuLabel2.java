/*
 * getString passes the index to RmsNativeLibrary.lookupString and returns its value.
 */
package unnamed;

public class MenuLabel2 extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
