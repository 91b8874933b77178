package unnamed;

public class LookupTable15 extends RmsNativeLibrary {
	/**
	 * Range and failure rules come entirely from lookupString, not here.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
