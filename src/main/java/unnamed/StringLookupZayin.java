/*
 * Returns the string RmsNativeLibrary.lookupString gives for the index.
 */
package unnamed;

public class StringLookupZayin extends RmsNativeLibrary {
	public static String getRattleAnimation(int index) { return RmsNativeLibrary.lookupString(index); }
}
