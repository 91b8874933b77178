/*
 * Returns the String RmsNativeLibrary.lookupString gives for the index supplied.
 */
package unnamed;

public class IntTextAdapter242 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
