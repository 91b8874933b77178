/*
 * decode forwards the index unchanged to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class ArmIncenseFirstPart extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
