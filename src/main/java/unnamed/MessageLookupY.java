/*
 * regionName hands its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class MessageLookupY extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
