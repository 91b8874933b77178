package unnamed;

public class LookupTable17 extends RmsNativeLibrary {
	/**
	 * No table-specific offset is passed, so the index is absolute.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
