/*
 * Forwards the index to RmsNativeLibrary.lookupString, returning its string as is.
 */
package unnamed;

public class StringTable27 extends RmsNativeLibrary {
	public static String getText72(int index) { return RmsNativeLibrary.lookupString(index); }
}
