/*
 * Static getSleepingGuardName returns the string RmsNativeLibrary.lookupString gives for the given
 * index.
 */
package unnamed;

public class StringLookup2822 extends RmsNativeLibrary {
	public static String getSleepingGuardName(int index) { return RmsNativeLibrary.lookupString(index); }
}
