/*
 * Static lookup passes the index straight to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class StringIndexView22 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
