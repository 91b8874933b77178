/*
 * Four static methods, each forwarding its index unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class StringLookupOmicron2 extends RmsNativeLibrary {
	/**
	 * Same call as getZoneKey, lookup and lookupOmicron, so a given index is resolved identically
	 * by any of them.
	 */
	public static String getKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getZoneKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupOmicron(int index) { return RmsNativeLibrary.lookupString(index); }
}
