/*
 * lookup passes the index straight to RmsNativeLibrary.lookupString and returns the result.
 */
package unnamed;

public class LevelNameMapper extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
