package unnamed;

public class LookupTable16 extends RmsNativeLibrary {
	/**
	 * Has identical behaviour to LookupTable02; only the class name differs.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
