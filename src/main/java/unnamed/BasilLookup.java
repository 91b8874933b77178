/*
 * getString passes the index through to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BasilLookup extends RmsNativeLibrary {
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
