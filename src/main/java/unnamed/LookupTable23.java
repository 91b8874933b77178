package unnamed;

public class LookupTable23 extends RmsNativeLibrary {
	/**
	 * Any exception from lookupString reaches the caller unchanged here.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
