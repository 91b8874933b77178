/*
 * Resolves a string by passing the index straight to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class CartActorName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
