package unnamed;

public class LookupTable03 extends RmsNativeLibrary {
	/**
	 * Any index returns the same string as LookupTable02 gives for it.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
