/*
 * Looks up text for an index by delegating directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexLabel19 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
