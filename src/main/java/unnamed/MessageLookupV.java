/*
 * regionName returns RmsNativeLibrary.lookupString's string for the supplied index.
 */
package unnamed;

public class MessageLookupV extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
