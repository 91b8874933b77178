/*
 * Static fenceCrashAnim returns the string RmsNativeLibrary.lookupString gives for the supplied
 * index.
 */
package unnamed;

public class StringIndexBridgeNine extends RmsNativeLibrary {
	public static String fenceCrashAnim(int index) { return RmsNativeLibrary.lookupString(index); }
}
