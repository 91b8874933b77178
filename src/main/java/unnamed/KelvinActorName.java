/*
 * Maps an index to a String with one RmsNativeLibrary.lookupString delegation.
 */
package unnamed;

public class KelvinActorName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
