/*
 * Resolves a string by passing the index straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class CodeLabel31 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
