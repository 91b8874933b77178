/*
 * Passes the index through to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class StringTableFacadeAB extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
