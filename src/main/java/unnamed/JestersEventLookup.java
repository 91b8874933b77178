/*
 * Passes the given index through to RmsNativeLibrary.lookupString and returns text.
 */
package unnamed;

public class JestersEventLookup extends RmsNativeLibrary {
	public static String getJestersOutEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
