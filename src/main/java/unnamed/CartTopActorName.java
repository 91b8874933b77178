/*
 * Passes the index directly to RmsNativeLibrary.lookupString and returns that value.
 */
package unnamed;

public class CartTopActorName extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
