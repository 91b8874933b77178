/*
 * Looks up a String for an index through one RmsNativeLibrary.lookupString call.
 */
package unnamed;

public class IntTextResolverRomeo extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
