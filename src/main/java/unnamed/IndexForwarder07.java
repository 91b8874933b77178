/*
 * Resolves a string by passing the index as is to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class IndexForwarder07 extends RmsNativeLibrary {
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
