/*
 * Static decode hands the index to RmsNativeLibrary.lookupString and returns what it yields.
 */
package unnamed;

public class StringLookup0911 extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
}
