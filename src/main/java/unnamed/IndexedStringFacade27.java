/*
 * Returns text for an index by forwarding it to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexedStringFacade27 extends RmsNativeLibrary {
	public static String getExtensionArmName(int index) { return RmsNativeLibrary.lookupString(index); }
}
