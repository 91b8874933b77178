/*
 * lookupText forwards the index to RmsNativeLibrary.lookupString and returns its result.
 */
package unnamed;

public class NotaryMissingItemOption extends RmsNativeLibrary {
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
