package unnamed;

public class LookupTable11 extends RmsNativeLibrary {
	/**
	 * Same index yields the same string as every other string table.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
