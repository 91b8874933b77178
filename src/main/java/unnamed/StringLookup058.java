/*
 * Static getCorpseTalkKey forwards its index to RmsNativeLibrary.lookupString and returns the
 * result.
 */
package unnamed;

public class StringLookup058 extends RmsNativeLibrary {
	public static String getCorpseTalkKey(int index) { return RmsNativeLibrary.lookupString(index); }
}
