package unnamed;

public class LookupTable29 extends RmsNativeLibrary {
	/**
	 * Null or any other result from lookupString is returned as is.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
