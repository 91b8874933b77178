/*
 * Resolves an index to text by delegating directly to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IntTextAdapter163 extends RmsNativeLibrary {
	public static String key(int index) { return RmsNativeLibrary.lookupString(index); }
}
