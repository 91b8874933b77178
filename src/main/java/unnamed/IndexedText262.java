/*
 * Returns text for an index via a direct RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IndexedText262 extends RmsNativeLibrary {
	public static String getSewerOpenEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
