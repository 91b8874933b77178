/*
 * Forwards the index as is to RmsNativeLibrary.lookupString and returns the string.
 */
package unnamed;

public class DialogueKeyProvider1 extends RmsNativeLibrary {
	public static String getText59(int index) { return RmsNativeLibrary.lookupString(index); }
}
