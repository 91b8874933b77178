package unnamed;

public class LookupTable05 extends RmsNativeLibrary {
	/**
	 * Holds no state; every call delegates straight to the static lookupString.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
