package unnamed;

/**
 * Lookup table that returns stored strings by index.
 */
public class LookupTable01 extends RmsNativeLibrary {
    /**
     * Returns the string stored at the given index.
     * @param index   the index of the string item to return
     * @return        the string stored at that index
     */
    public static String getString(int index) {
        // No table-specific offset is added, so every string table here shares one index space.
        return RmsNativeLibrary.lookupString(index);
    }
}
