package unnamed;

public class LookupTable18 extends RmsNativeLibrary {
	/**
	 * Returns exactly what lookupString gives for this index.
	 */
	public static String getString(int index) { return RmsNativeLibrary.lookupString(index); }
}
