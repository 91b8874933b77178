/*
 * Twelve static accessors, every one passing its index unchanged to RmsNativeLibrary.lookupString
 * and returning that string. None adds checks, caching or state, so whichever name a caller uses,
 * the same index produces the same underlying call.
 */
package unnamed;

public class StringPoolAccessor14 extends RmsNativeLibrary {
	/**
	 * Any range or error handling for the index happens inside RmsNativeLibrary.lookupString, not
	 * here.
	 */
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	/**
	 * Identical to getHitDestiny, getHitDestinyKey and hitDestinyKey for a given index.
	 */
	public static String getDestinyId(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getHitDestiny(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getHitDestinyKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getHitKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getText(int index) { return RmsNativeLibrary.lookupString(index); }
	/**
	 * The digits in this name do not alter the index; it is forwarded as given.
	 */
	public static String getText07(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String hitDestinyKey(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
}
