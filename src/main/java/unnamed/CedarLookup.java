/*
 * Resolves a string through RmsNativeLibrary.lookupString, passing the index without change.
 */
package unnamed;

public class CedarLookup extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
