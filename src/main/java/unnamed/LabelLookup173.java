/*
 * get is a single-call pass-through to RmsNativeLibrary.lookupString for the index.
 */
package unnamed;

public class LabelLookup173 extends RmsNativeLibrary {
	public static String get(int index) { return RmsNativeLibrary.lookupString(index); }
}
