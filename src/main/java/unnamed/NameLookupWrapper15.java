/*
 * resolve returns the string RmsNativeLibrary.lookupString gives for the index passed in.
 */
package unnamed;

public class NameLookupWrapper15 extends RmsNativeLibrary {
	public static String resolve(int index) { return RmsNativeLibrary.lookupString(index); }
}
