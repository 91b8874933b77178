package unnamed;

public class LookupTable26 extends RmsNativeLibrary {
	/**
	 * The same index gives the same string as every other string table.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
