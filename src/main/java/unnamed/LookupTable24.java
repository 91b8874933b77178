package unnamed;

public class LookupTable24 extends RmsNativeLibrary {
	/**
	 * No state or caching; every call reaches lookupString again.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
