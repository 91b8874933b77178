/*
 * decode hands its index unchanged to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class BlueZoneTarget extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
