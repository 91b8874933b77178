/*
 * getText and lookup both return RmsNativeLibrary.lookupString(index), so they give identical
 * strings.
 */
package unnamed;

public class LookupWrapper8 extends RmsNativeLibrary {
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
