package unnamed;

/**
 * Stand-in for the native string library that the program can't have here.
 * It holds no table and decodes nothing: every index gives the same plain token
 * ("s" followed by the index) wherever it is asked for, so keys that the code both
 * writes and reads through lookups still match.
 */
public class RmsNativeLibrary {
	public static String lookupString(int index) { return "s" + index; }

	public static String decode(int index) { return "s" + index; }

	/** Kept small so that arrays sized and indexed by hidden numbers stay small. */
	public static int lookupInt(int index) { return index % 64; }
}
