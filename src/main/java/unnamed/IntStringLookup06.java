/*
 * Both get and getTmTopName pass the index to RmsNativeLibrary.lookupString unchanged.
 */
package unnamed;

public class IntStringLookup06 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String getTmTopName(int index) { return RmsNativeLibrary.lookupString(index); }
}
