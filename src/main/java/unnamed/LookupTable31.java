package unnamed;

public class LookupTable31 extends RmsNativeLibrary {
	/**
	 * No offset is added, so indexes are shared with all string tables.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
