/*
 * Turns an index into a String by forwarding it to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedStringAccess01 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
