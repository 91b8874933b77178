/*
 * lookup passes the index straight through to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class AlmondLabel extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
