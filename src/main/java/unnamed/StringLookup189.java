/*
 * Static getText09 returns the string RmsNativeLibrary.lookupString produces for the supplied
 * index.
 */
package unnamed;

public class StringLookup189 extends RmsNativeLibrary {
	public static String getText09(int index) { return RmsNativeLibrary.lookupString(index); }
}
