package unnamed;

/**
 * Lookup table that returns stored integers by index.
 */
public class LookupTable25 extends RmsNativeLibrary {
    /**
     * Returns the int stored at the given index.
     * @param index   the index of the integer item to return
     * @return        the int stored at that index
     */
    public static int getInt(int index) {
        // Returns lookupInt's value unchanged; as in LookupTable19, no range check.
        return RmsNativeLibrary.lookupInt(index);
    }
}
