/*
 * Four static methods with one shared body: each hands its index unchanged to
 * RmsNativeLibrary.lookupString and returns that result, so they differ only in name.
 */
package unnamed;

public class UniformLabelResolver extends RmsNativeLibrary {
	public static String decode(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookup(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String lookupText(int index) { return RmsNativeLibrary.lookupString(index); }
	public static String scissorsPicking(int index) { return RmsNativeLibrary.lookupString(index); }
}
