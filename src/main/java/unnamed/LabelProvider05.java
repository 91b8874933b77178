/*
 * getText47 relays the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class LabelProvider05 extends RmsNativeLibrary {
	public static String getText47(int index) { return RmsNativeLibrary.lookupString(index); }
}
