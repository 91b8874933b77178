/*
 * Returns the string RmsNativeLibrary.lookupString produces for the caller's index.
 */
package unnamed;

public class StringLookupLambda2 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
