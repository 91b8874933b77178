package unnamed;

/**
 * Lookup table that returns stored integers by index.
 */
public class LookupTable19 extends RmsNativeLibrary {
    /**
     * Returns the int stored at the given index.
     * @param index   the index of the integer item to return
     * @return        the int stored at that index
     */
    public static int getInt(int index) {
        // Calls lookupInt, not lookupString, so this table returns ints, not strings.
        return RmsNativeLibrary.lookupInt(index);
    }
}
