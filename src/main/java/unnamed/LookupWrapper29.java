/*
 * getLakeName returns the string RmsNativeLibrary.lookupString gives for that index.
 */
package unnamed;

public class LookupWrapper29 extends RmsNativeLibrary {
	public static String getLakeName(int index) { return RmsNativeLibrary.lookupString(index); }
}
