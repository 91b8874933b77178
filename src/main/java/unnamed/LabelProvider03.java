/*
 * fenceTalkOpen passes its index to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class LabelProvider03 extends RmsNativeLibrary {
	public static String fenceTalkOpen(int index) { return RmsNativeLibrary.lookupString(index); }
}
