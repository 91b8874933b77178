/*
 * Returns the String from RmsNativeLibrary.lookupString for the index it is given.
 */
package unnamed;

public class IndexNameLookup09 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
