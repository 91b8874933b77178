/*
 * regionName returns whatever RmsNativeLibrary.lookupString produces for the same index.
 */
package unnamed;

public class LabelAlias20 extends RmsNativeLibrary {
	public static String regionName(int index) { return RmsNativeLibrary.lookupString(index); }
}
