/*
 * getPushBarName returns RmsNativeLibrary.lookupString's string for the supplied index.
 */
package unnamed;

public class NameLookupForwarder13 extends RmsNativeLibrary {
	public static String getPushBarName(int index) { return RmsNativeLibrary.lookupString(index); }
}
