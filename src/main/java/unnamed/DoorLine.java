/*
 * Resolves a string by passing the index as is to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class DoorLine extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
