/*
 * Returns whatever RmsNativeLibrary.lookupString yields for the given index.
 */
package unnamed;

public class CodeLabel12 extends RmsNativeLibrary {
	public static String getHelicopterEvent(int index) { return RmsNativeLibrary.lookupString(index); }
}
