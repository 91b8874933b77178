/*
 * Does not extend RmsNativeLibrary; decode calls its static lookupInt and returns the int.
 */
package unnamed;

public class AmbCemeteryIndex {
	public static int decode(int index) { return RmsNativeLibrary.lookupInt(index); }
}
