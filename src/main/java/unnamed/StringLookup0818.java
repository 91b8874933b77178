/*
 * Static getHelicopterElementName returns the string RmsNativeLibrary.lookupString finds for the
 * index.
 */
package unnamed;

public class StringLookup0818 extends RmsNativeLibrary {
	public static String getHelicopterElementName(int index) { return RmsNativeLibrary.lookupString(index); }
}
