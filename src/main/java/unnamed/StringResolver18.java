/*
 * Four static methods, each forwarding its index unchanged to RmsNativeLibrary.lookupString.
 */
package unnamed;

public class StringResolver18 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	/**
	 * Same call as get, getLupinName and lookup, so any of them resolves a given index the same
	 * way.
	 */
	public static String getLupinMachineName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getLupinName(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
}
