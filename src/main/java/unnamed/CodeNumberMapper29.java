/*
 * Both methods pass the index unchanged to RmsNativeLibrary.lookupInt and return the same int.
 */
package unnamed;

public class CodeNumberMapper29 extends RmsNativeLibrary {
	public static int depthTest(int index) { return RmsNativeLibrary.lookupInt(index); }
	public static int map(int index) { return RmsNativeLibrary.lookupInt(index); }
}
