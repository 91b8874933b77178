/*
 * bonfireLitEvent forwards the index to RmsNativeLibrary.lookupString and returns it.
 */
package unnamed;

public class MessageStrings2 extends RmsNativeLibrary {
	public static String bonfireLitEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
