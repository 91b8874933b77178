/*
 * Passes its index, unchanged, to RmsNativeLibrary.lookupString and returns that string.
 */
package unnamed;

public class u6c9u6d1_u6e2u6fbu6f4u6cdu6f5u6c1u6ceu6df_u6d0u6e0u6e0_u6f6u6f5_u6fau6c6_u6f1 extends RmsNativeLibrary {
	public static String _ۙ۸ۑۗ۵ۊۼەۦ۶۪ۚۮۘۂۥ۵ۊۖۮۑ(int index) { return RmsNativeLibrary.lookupString(index); }
}
